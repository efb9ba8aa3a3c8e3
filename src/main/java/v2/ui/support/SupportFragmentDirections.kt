package v2.ui.support

import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * Only the companion is usable. Each function forwards to the global action of the same name in
 * OrderFlowGraphDirections.
 */
class SupportFragmentDirections private constructor() {
  companion object {
    /**
     * Omitted arguments default to onlyBankCards false and expandToFullHeight true.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.Companion.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    /**
     * Action used to show confirm action dialog.
     */
    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.Companion.actionGlobalConfirmationDialog(configuration)

    /**
     * Action used to show error dialog.
     */
    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.Companion.actionGlobalErrorDialog(configuration)

    /**
     * Action used to call a dialog allowing to choose one of the list of buttons.
     */
    fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
        Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.Companion.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
