/*
 * Keeps the current order in a local data source and applies each edit as read-copy-write: fetch
 * the stored Order, copy it with the changed fields, then store it back, all on the io dispatcher.
 * Besides the stored order it publishes two streams: a SharedFlow of the order's selects, pushed
 * after edits to options, promo code, schedule time, payment, addresses or the whole order, and a
 * StateFlow of the address list. Setting addresses also forwards the first address's numeric
 * region id to the region repository.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import v2.coroutines.Dispatchers
import v2.data.datasource.OrderLocalDataSource
import v2.data.externalmodel.Order
import v2.data.externalmodel.UserCard
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.options.Option
import v2.data.externalmodel.selects
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.OrderRepository
import v2.data.repository.RegionIdRepository

internal class DefaultOrderRepository @Inject constructor(
    private val regionIdRepository: RegionIdRepository,
    private val orderLocalDataSource: OrderLocalDataSource,
    private val dispatchers: Dispatchers,
) : OrderRepository {

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * list, and a collector that subscribes later sees only lists emitted after it joined.
     */
    private val mutableSelectsFlow = MutableSharedFlow<List<Select>>(0, 0)

    /**
     * Passed straight through from the data source, so it reflects whatever that source emits.
     */
    override val orderFlow: Flow<Order> = orderLocalDataSource.orderFlow

    override suspend fun getOrder(): Order = withContext(dispatchers.io) {
        orderLocalDataSource.getOrder()
    }

    override suspend fun setOptions(options: List<Option>) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder().copy(options = options)
            orderLocalDataSource.updateOrder(order)
            // Emitted after the update is stored, so collectors see selects matching the saved
            // order.
            mutableSelectsFlow.emit(order.selects)
        }
    }

    override val selectsFlow: SharedFlow<List<Select>> get() = mutableSelectsFlow.asSharedFlow()

    override suspend fun setPromoCode(promoCode: String) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder().copy(promoCode = promoCode)
            orderLocalDataSource.updateOrder(order)
            mutableSelectsFlow.emit(order.selects)
        }
    }

    override suspend fun setScheduleTime(timeDate: Long) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder().copy(scheduledTripTime = timeDate)
            orderLocalDataSource.updateOrder(order)
            mutableSelectsFlow.emit(order.selects)
        }
    }

    override suspend fun setPaymentMethod(paymentMethodType: PaymentMethodType, userCard: UserCard?) {
        withContext(dispatchers.io) {
            val order =
                orderLocalDataSource.getOrder()
                    .copy(paymentMethodType = paymentMethodType, selectedUserCard = userCard)
            orderLocalDataSource.updateOrder(order)
            mutableSelectsFlow.emit(order.selects)
        }
    }

    /**
     * Starts with two empty Address entries rather than the stored order's list, and changes only
     * through setAddresses, updateAddress, updateOrder and clear; setPorch and setComment edit the
     * stored first address without touching it.
     */
    private val mutableAddressesFlow = MutableStateFlow(listOf(Address(), Address()))

    override val addressesFlow: StateFlow<List<Address>> get() = mutableAddressesFlow.asStateFlow()

    override suspend fun setAddresses(addresses: List<Address>) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder().let {
                it.copy(
                    addresses = addresses,
                    addressComment = addresses.firstOrNull()?.addressNote,
                )
            }

            orderLocalDataSource.updateOrder(order)
            mutableSelectsFlow.emit(order.selects)
            mutableAddressesFlow.value = addresses
            // regionId is a string: "42" sets region 42, while null or a non-numeric value leaves
            // the region unchanged.
            addresses.firstOrNull()?.let {
                it.regionId?.toIntOrNull()?.let { regionId -> regionIdRepository.setRegionId(regionId) }
            }
        }
    }

    override suspend fun updateAddress(index: Int, address: Address) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder()
            val addresses = order.addresses.toMutableList()
            // An index outside the list leaves the addresses unchanged
            runCatching { addresses[index] = address }
            val newOrder = order.copy(
                addresses = addresses,
                addressComment = if (index == 0) address.addressNote else order.addressComment,
            )
            orderLocalDataSource.updateOrder(newOrder)
            mutableSelectsFlow.emit(newOrder.selects)
            // Emitted even when the index was out of range and the list is unchanged.
            mutableAddressesFlow.emit(addresses)
        }
    }

    override suspend fun setTransportClassType(transportClassType: Int) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder()
                .copy(selectedClassType = transportClassType)
            // Unlike the other setters, this one emits no selects.
            orderLocalDataSource.updateOrder(order)
        }
    }

    override suspend fun setPorch(porch: String) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder()
            val address = order.addresses.firstOrNull()?.copy(streetPorch = porch)
            val addresses = order.addresses.toMutableList()
            // With no addresses the list stays empty, but porch is still stored on the order
            // itself.
            address?.let { addresses[0] = it }
            val newOrder = order.copy(
                addresses = addresses,
                porch = porch,
            )
            orderLocalDataSource.updateOrder(newOrder)
        }
    }

    override suspend fun setComment(comment: String) {
        withContext(dispatchers.io) {
            val order = orderLocalDataSource.getOrder()
            val address = order.addresses.firstOrNull()?.copy(addressNote = comment)
            val addresses = order.addresses.toMutableList()
            address?.let { addresses[0] = it }
            val newOrder = order.copy(
                addresses = addresses,
            ).apply { this.comment = comment }
            orderLocalDataSource.updateOrder(newOrder)
        }
    }

    override suspend fun clearComment() = withContext(dispatchers.io) {
        // Only the order-level addressComment is cleared; comment and the first address's note keep
        // their values.
        val order = orderLocalDataSource.getOrder()
            .copy(addressComment = null)
        orderLocalDataSource.updateOrder(order)
    }

    override suspend fun updateOrder(order: Order) = withContext(dispatchers.io) {
        orderLocalDataSource.updateOrder(order)
        // The address stream takes the given order's list directly, replacing whatever
        // setAddresses or updateAddress last published.
        mutableAddressesFlow.value = order.addresses
        mutableSelectsFlow.emit(order.selects)
    }

    override suspend fun clear() = withContext(dispatchers.io) {
        orderLocalDataSource.updateOrder(Order())
        // After clear the address stream is empty instead of the two placeholder entries it starts
        // with, and no selects are emitted.
        mutableAddressesFlow.value = listOf()
    }

}
