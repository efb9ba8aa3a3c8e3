/*
 * Builds the navigation actions that leave the order history screen. Each companion factory
 * returns a NavDirections that pairs a destination action id with a Bundle, and the Bundle is
 * filled when its arguments property is read. The two actions local to this screen are private
 * data classes. The four global actions hand their parameters unchanged to
 * OrderFlowGraphDirections. The private constructor means the companion's functions are the only
 * way to get these actions.
 */
package v2.ui.orderhistory

import android.os.Bundle
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.data.network.model.orderhistorymenu.CustomerAction
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class OrderHistoryFragmentDirections private constructor() {
  /**
   * With no id passed, the empty-string default is still written to the Bundle, so the destination
   * receives "" under the key rather than no value.
   */
  private data class ActionOrderHistoryFragmentToOrderDetailsHistoryFragment(
    public val orderId: String = ""
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderHistoryFragment_to_orderDetailsHistoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key has to match the argument name the destination declares, or the destination will
        // not find the id.
        result.putString("orderId", this.orderId)
        return result
      }
  }

  /**
   * As a data class with an array property, equals and hashCode compare the array by reference
   * rather than by its contents.
   */
  private data class ActionOrderHistoryFragmentToOrderHistoryMenuFragment(
    public val customerActions: Array<CustomerAction>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_orderHistoryFragment_to_orderHistoryMenuFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("customerActions", this.customerActions as
            Array<android.os.Parcelable>)
        return result
      }
  }

  public companion object {
    public
        fun actionOrderHistoryFragmentToOrderHistoryMenuFragment(customerActions:
        Array<CustomerAction>): NavDirections =
        ActionOrderHistoryFragmentToOrderHistoryMenuFragment(customerActions)

    public
        fun actionOrderHistoryFragmentToOrderDetailsHistoryFragment(orderId: String = ""):
        NavDirections = ActionOrderHistoryFragmentToOrderDetailsHistoryFragment(orderId)

    /**
     * By default the card-only restriction is off and full-height expansion is on.
     */
    public fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    public fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    public
        fun actionGlobalMultiChoiceDialog(title: String,
        buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
