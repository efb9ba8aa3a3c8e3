/*
 * Builds the NavDirections used to leave the order rating screen. It offers one local action to
 * the create order screen, carrying isCanceled, and four global actions that pass their parameters
 * unchanged to OrderFlowGraphDirections.
 */
package v2.ui.orderreview

import android.os.Bundle
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class OrderRatingFragmentDirections private constructor() {
  /**
   * This class is private, so callers only get it as NavDirections through the factory below. Each
   * read of arguments builds a new Bundle.
   */
  private data class ActionOrderRatingFragmentToCreateOrderFragmentV2(
    val isCanceled: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderRatingFragment_to_createOrderFragmentV2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read this same key to receive the flag.
        result.putBoolean("isCanceled", this.isCanceled)
        return result
      }
  }

  companion object {
    fun actionOrderRatingFragmentToCreateOrderFragmentV2(isCanceled: Boolean = false): NavDirections =
        ActionOrderRatingFragmentToCreateOrderFragmentV2(isCanceled)

    /**
     * With no arguments, the defaults pass false for onlyBankCards and true for
     * expandToFullHeight.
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
