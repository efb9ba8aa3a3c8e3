/*
 * Immutable snapshot of the main screen's drawer header, navigation start point, active order and
 * rent-car menu visibility.
 */
package v2.ui

data class MainActivityUiState(
    val countryCode: String = "",
    val userPhoneNumber: String = "",
    val startDestination: Int? = null,
    val currentOrderId: String? = null,
    val isRentCarEnabled: Boolean = false
)
