/*
 * Builds the navigation targets used to leave the onboarding features screen. One local action
 * goes to order creation and carries an isCanceled flag. The global actions pass their arguments
 * on to OrderFlowGraphDirections, reaching payment methods, confirmation, error and multi-choice
 * dialogs. The private constructor means callers reach these only through the companion object.
 */
package v2.ui.onboardingfeature

import android.os.Bundle
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class OnboardingFeaturesFragmentDirections private constructor() {
  private data class ActionOnboardingFeaturesFragmentToCreateOrderFragmentV2(
    val isCanceled: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_onboardingFeaturesFragment_to_createOrderFragmentV2

    /**
     * A new Bundle is built on each read, so it always matches isCanceled; the default false is
     * still written explicitly.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCanceled", this.isCanceled)
        return result
      }
  }

  companion object {
    public
        fun actionOnboardingFeaturesFragmentToCreateOrderFragmentV2(isCanceled: Boolean = false):
        NavDirections = ActionOnboardingFeaturesFragmentToCreateOrderFragmentV2(isCanceled)

    public
        /**
         * Defaults: all payment methods are offered, not only bank cards, and the sheet opens at
         * full height.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    public
        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public
        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    public
        fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
        Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
