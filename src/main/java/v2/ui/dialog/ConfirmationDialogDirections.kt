/*
 * Offers four global navigation actions, each passing its arguments unchanged to the matching
 * OrderFlowGraphDirections function. Callers can then navigate from this dialog to the payment
 * methods screen or to another dialog. The private constructor means only the companion functions
 * are used.
 */
package v2.ui.dialog

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections

class ConfirmationDialogDirections private constructor() {
    companion object {
        /**
         * Defaults are applied here before forwarding, so a call with no arguments passes
         * onlyBankCards = false and expandToFullHeight = true.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true
        ): NavDirections =
            OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(
                onlyBankCards,
                expandToFullHeight
            )

        fun actionGlobalConfirmationDialog(
            configuration: ConfirmationDialog.Configuration
        ): NavDirections {
            return OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)
        }

        fun actionGlobalErrorDialog(
            configuration: ErrorDialog.Configuration
        ): NavDirections {
            return OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)
        }

        fun actionGlobalMultiChoiceDialog(
            title: String,
            buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>
        ): NavDirections {
            return OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(
                title,
                buttonConfigs
            )
        }
    }
}
