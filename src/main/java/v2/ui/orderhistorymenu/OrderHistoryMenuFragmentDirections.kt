/*
 * Lists the global navigation actions reachable from the order history menu. Each function only
 * forwards its arguments to OrderFlowGraphDirections and returns the resulting NavDirections. The
 * private constructor leaves the companion functions as the only entry points.
 */
package v2.ui.orderhistorymenu

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class OrderHistoryMenuFragmentDirections private constructor() {
  companion object {
    /**
     * With no arguments this passes onlyBankCards = false and expandToFullHeight = true.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>):
        NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
