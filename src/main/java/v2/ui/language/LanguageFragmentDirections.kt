/*
 * Navigation shortcuts for the language screen that forward each call unchanged to the matching
 * global action in OrderFlowGraphDirections. The private constructor leaves only the companion
 * functions usable.
 */
package v2.ui.language

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class LanguageFragmentDirections private constructor() {
  companion object {
    /**
     * When omitted, onlyBankCards defaults to false and expandToFullHeight to true, and these are
     * the values passed on to the graph action.
     */
    public fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
            expandToFullHeight)

    public fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    public fun actionGlobalMultiChoiceDialog(title: String,
        buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
