/*
 * Exposes four navigation actions for the car class details screen. Each one passes its arguments
 * unchanged to the matching global action in OrderFlowGraphDirections. Because the constructor is
 * private, the companion is the only entry point.
 */
package v2.ui.carclassdetails

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class CarClassDetailsFragmentV2Directions private constructor() {
    companion object {
        /**
         * With no arguments, this passes onlyBankCards false and expandToFullHeight true.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true
        ): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections = OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
