/*
 * Describes the order being built, published through orderFlow, selectsFlow and addressesFlow.
 * Suspending setters change single fields, while updateOrder replaces the order whole.
 * addressesFlow is a StateFlow, so it always holds a current list, and selectsFlow may carry null.
 */
package v2.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import v2.data.externalmodel.Order
import v2.data.externalmodel.UserCard
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.options.Option
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.PaymentMethodType

interface OrderRepository {

    val orderFlow: Flow<Order>

    val selectsFlow: SharedFlow<List<Select>?>

    val addressesFlow: StateFlow<List<Address>>

    suspend fun updateOrder(order: Order)

    suspend fun getOrder(): Order

    suspend fun setTransportClassType(transportClassType: Int)

    /**
     * Replaces the address at one position, whereas setAddresses passes the whole list.
     */
    suspend fun updateAddress(index: Int, address: Address)

    suspend fun setAddresses(addresses: List<Address>)

    suspend fun setComment(comment: String)

    suspend fun clearComment()

    suspend fun setOptions(options: List<Option>)

    suspend fun setPorch(porch: String)

    /**
     * userCard is nullable, so a payment method can be set without a card.
     */
    suspend fun setPaymentMethod(paymentMethodType: PaymentMethodType, userCard: UserCard?)

    suspend fun setPromoCode(promoCode: String)

    suspend fun setScheduleTime(timeDate: Long)

    suspend fun clear()
}
