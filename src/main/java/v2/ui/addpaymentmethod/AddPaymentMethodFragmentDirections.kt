/*
 * Builds the navigation actions available from the add-payment-method screen. A private data class
 * carries the QR-code action and puts qrCode into its argument bundle on each read. The add-email
 * action needs no arguments, so it uses ActionOnlyNavDirections. The global actions are delegated
 * unchanged to OrderFlowGraphDirections, so their defaults and argument handling live there.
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

class AddPaymentMethodFragmentDirections private constructor() {
  private data class ActionAddPaymentMethodFragmentToAddQrFragment(
    val qrCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_addPaymentMethodFragment_to_addQrFragment

    /**
     * Built afresh on every access, so each caller gets a new Bundle holding the current qrCode.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("qrCode", this.qrCode)
        return result
      }
  }

  companion object {
    fun actionAddPaymentMethodFragmentToAddQrFragment(qrCode: String): NavDirections =
        ActionAddPaymentMethodFragmentToAddQrFragment(qrCode)

    fun actionAddPaymentMethodFragmentToAddEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentMethodFragment_to_addEmailFragment)

    /**
     * Defaults are onlyBankCards false and expandToFullHeight true; both are passed straight
     * through.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
            expandToFullHeight)

    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    /**
     * The array is passed on as is.
     */
    fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
        Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
