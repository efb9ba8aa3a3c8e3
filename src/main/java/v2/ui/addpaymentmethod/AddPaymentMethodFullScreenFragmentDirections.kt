/*
 * Builds the navigation actions available from the full-screen add-payment-method screen,
 * mirroring the set in AddPaymentMethodFragmentDirections but using the full-screen destination's
 * action ids. The QR-code action is a private data class that writes qrCode into a new Bundle on
 * every read of arguments, while the add-email action takes no arguments. Global actions forward
 * to OrderFlowGraphDirections with the same parameters, so changes to those shared actions belong
 * there.
 */
package v2.ui.addpaymentmethod

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class AddPaymentMethodFullScreenFragmentDirections private constructor() {
  private data class ActionAddPaymentMethodFullScreenFragmentToAddQrFragment(
    val qrCode: String
  ) : NavDirections {
    /**
     * Differs from AddPaymentMethodFragmentDirections, whose QR action starts from the
     * non-full-screen destination.
     */
    override val actionId: Int =
        R.id.action_addPaymentMethodFullScreenFragment_to_addQrFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("qrCode", this.qrCode)
        return result
      }
  }

  companion object {
    fun actionAddPaymentMethodFullScreenFragmentToAddQrFragment(qrCode: String): NavDirections =
        ActionAddPaymentMethodFullScreenFragmentToAddQrFragment(qrCode)

    fun actionAddPaymentMethodFullScreenFragmentToAddEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentMethodFullScreenFragment_to_addEmailFragment)

    /**
     * Defaults are onlyBankCards false and expandToFullHeight true; both are forwarded unchanged.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
            expandToFullHeight)

    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
        Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
