/*
 * Lists the navigation actions available from the receipt screen. Each one passes its arguments
 * unchanged to the matching global action in OrderFlowGraphDirections, so all four lead to the
 * same destinations as the graph-level actions.
 */
package v2.ui.receipt

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * With the constructor private, the companion functions are the only way to use this class.
 */
class ReceiptFragmentDirections private constructor() {
  companion object {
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
