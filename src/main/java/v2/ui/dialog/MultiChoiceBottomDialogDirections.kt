package v2.ui.dialog

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections

/**
 * Exposes the dialog's outgoing navigation actions by forwarding each call unchanged to
 * OrderFlowGraphDirections, so every action here is a global action of that graph. The private
 * constructor leaves the companion functions as the only entry point.
 */
class MultiChoiceBottomDialogDirections private constructor() {
  companion object {
    /**
     * By default, all payment methods are offered and the sheet opens at full height.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections  =OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration):
        NavDirections  =OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    fun actionGlobalMultiChoiceDialog(title: String,
        buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
