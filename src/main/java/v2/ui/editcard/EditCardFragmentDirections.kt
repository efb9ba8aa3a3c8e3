/*
 * Exposes the navigation actions reachable from the edit-card screen by forwarding each call to
 * the shared OrderFlowGraphDirections factory, so callers get a NavDirections without referring to
 * the order-flow graph directly.
 */
package v2.ui.editcard

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class EditCardFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults yield a picker listing all payment methods and opened at full height.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false, expandToFullHeight: Boolean = (true)): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections = OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        fun actionGlobalMultiChoiceDialog(
                title: String,
                buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>
        ): NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title,
                buttonConfigs)
    }
}
