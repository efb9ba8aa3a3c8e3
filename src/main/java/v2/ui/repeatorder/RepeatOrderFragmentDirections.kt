/*
 * Builds the navigation actions that leave the repeat-order screen, each as a NavDirections value
 * pairing an action id with an argument Bundle. The two screen-local actions are private data
 * classes, so callers can only get them through the companion functions. The private constructor
 * keeps the outer class itself from being instantiated. The global actions forward to
 * OrderFlowGraphDirections with the same arguments.
 */
package v2.ui.repeatorder

import android.os.Bundle
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class RepeatOrderFragmentDirections private constructor() {
  private data class ActionRepeatOrderFragmentToCreateOrderFragmentV2(
    val isCanceled: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_repeatOrderFragment_to_createOrderFragmentV2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads. The key string here is the name the destination must use to look
        // the value up.
        result.putBoolean("isCanceled", this.isCanceled)
        return result
      }
  }

  private data class ActionRepeatOrderFragmentToOrderStateV2Fragment(
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_repeatOrderFragment_to_orderStateV2Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    public fun actionRepeatOrderFragmentToCreateOrderFragmentV2(isCanceled: Boolean = false):
        NavDirections = ActionRepeatOrderFragmentToCreateOrderFragmentV2(isCanceled)

    public fun actionRepeatOrderFragmentToOrderStateV2Fragment(orderId: String): NavDirections =
        ActionRepeatOrderFragmentToOrderStateV2Fragment(orderId)

    /**
     * These defaults are declared here as well and passed on explicitly, so they apply even if the
     * graph-level function's own defaults differ.
     */
    public fun actionGlobalToPaymentMethodsFragmentV2(
      onlyBankCards: Boolean = false,
      expandToFullHeight: Boolean = true
    ): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    public fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    public fun actionGlobalMultiChoiceDialog(
      title: String,
      buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>
    ): NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
