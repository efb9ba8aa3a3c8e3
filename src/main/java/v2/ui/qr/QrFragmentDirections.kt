/*
 * Exposes the order flow graph's global navigation actions under a QR-screen name, so QR code can
 * build NavDirections for the payment methods screen and for confirmation, error and multi-choice
 * dialogs. Each function passes its arguments unchanged to OrderFlowGraphDirections, and the
 * private constructor leaves the companion functions as the only entry point.
 */
package v2.ui.qr

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class QrFragmentDirections private constructor() {
    companion object {
        /**
         * By default the list is not limited to bank cards and opens at full height.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true,
        ): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections =
            OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
            OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        fun actionGlobalMultiChoiceDialog(
            title: String,
            buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>
        ): NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
