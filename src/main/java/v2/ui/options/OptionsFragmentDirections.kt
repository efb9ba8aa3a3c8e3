/*
 * Builds the Navigation component's NavDirections for routes out of the options menu. The
 * promo-code action carries its string in a Bundle, and the schedule-trip action carries no
 * arguments. The global payment-method and dialog actions are passed straight to
 * OrderFlowGraphDirections with the same arguments.
 */
package v2.ui.options

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor leaves the companion factories as the only way to get directions.
 */
class OptionsFragmentDirections private constructor() {
  /**
   * Even the default empty promoCode is written into the bundle, so the destination always
   * receives a promoCode entry.
   */
  private data class ActionOptionsMenuFragmentToPromoFragment(
    public val promoCode: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_optionsMenuFragment_to_promoFragment

    /**
     * Builds a new Bundle on each read rather than caching one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("promoCode", this.promoCode)
        return result
      }
  }

  public companion object {
    public fun actionOptionsMenuFragmentToPromoFragment(promoCode: String = ""):
        NavDirections = ActionOptionsMenuFragmentToPromoFragment(promoCode)

    public fun actionOptionsMenuFragmentToScheduleTripFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_optionsMenuFragment_to_scheduleTripFragment)

    /**
     * Unless the caller overrides them, this passes onlyBankCards as false and expandToFullHeight
     * as true.
     */
    public fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

    public fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    public fun actionGlobalMultiChoiceDialog(title: String,
        buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
