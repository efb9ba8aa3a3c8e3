/*
 * Holds the create-order screen state as one immutable value; its defaults give an empty form with
 * no addresses, no error, no order id and a visible marker.
 */
package v2.ui.createorder

import v2.data.externalmodel.address.Address

data class CreateOrderUiState(
    val departure: String = "",
    val destination: String = "",
    val comment: String = "",
    val porch: String = "",
    val addresses: List<Address> = emptyList(),
    val optionCount: Int = 0,
    val shouldShowAddAddress: Boolean = false,
    val isMarkerVisible: Boolean = true,
    val error: String? = null,
    val orderId: String? = null,
    val paymentButtonImage: Int = 0,
    val paymentButtonText: String = ""
)
