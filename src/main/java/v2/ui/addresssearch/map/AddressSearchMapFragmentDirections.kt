/*
 * Offers the navigation actions reachable from the address search map screen. Each one passes its
 * arguments to the matching global action of OrderFlowGraphDirections and returns that
 * NavDirections unchanged. The private constructor leaves the companion functions as the only
 * entry points.
 */
package v2.ui.addresssearch.map

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class AddressSearchMapFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no arguments, this passes onlyBankCards = false and expandToFullHeight = true.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean =
        false, expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections
        = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
        Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
