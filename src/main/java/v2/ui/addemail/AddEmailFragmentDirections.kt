/*
 * Gives this screen the global navigation actions of the order flow graph, each forwarding its
 * arguments unchanged to OrderFlowGraphDirections. The private constructor means only the
 * companion functions are used.
 */
package v2.ui.addemail

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class AddEmailFragmentDirections private constructor() {
    companion object {
        /**
         * With no arguments this yields the payment methods screen with all methods shown
         * (onlyBankCards false) and expandToFullHeight true.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true
        ): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
                NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
            OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
