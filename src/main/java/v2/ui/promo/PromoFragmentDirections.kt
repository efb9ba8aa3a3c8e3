/*
 * Lists the navigation actions the promo screen can take. Each passes its arguments unchanged to
 * the matching global action in OrderFlowGraphDirections, reaching the payment-methods screen or
 * the confirmation, error and multi-choice dialogs.
 */
package v2.ui.promo

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * With the constructor private, only the companion functions can be used.
 */
class PromoFragmentDirections private constructor() {
  companion object {
    /**
     * If omitted, the list is not limited to bank cards and opens at full height.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)
    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections =
				OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
				OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    fun actionGlobalMultiChoiceDialog(title: String,
        buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
