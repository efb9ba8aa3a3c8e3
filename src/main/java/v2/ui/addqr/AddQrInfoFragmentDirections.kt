/*
 * Lists the navigation actions reachable from the QR info sheet. Each one passes its arguments
 * unchanged to the matching global action in OrderFlowGraphDirections. The private constructor
 * leaves only the companion functions to call.
 */
package v2.ui.addqr

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

public class AddQrInfoFragmentDirections private constructor() {
  public companion object {
    /**
     * Called with no arguments, this passes onlyBankCards false and expandToFullHeight true.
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
