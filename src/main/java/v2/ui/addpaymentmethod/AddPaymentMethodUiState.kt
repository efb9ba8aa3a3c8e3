/*
 * Immutable screen state holding the payment methods to list, empty by default.
 */
package v2.ui.addpaymentmethod

import v2.data.network.model.settingsnetwork.PaymentMethod

data class AddPaymentMethodUiState(
    val paymentMethods: List<PaymentMethod> = emptyList()
)
