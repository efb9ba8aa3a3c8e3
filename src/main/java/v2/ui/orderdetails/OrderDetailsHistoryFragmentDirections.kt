/*
 * Builds the NavDirections used to leave the order-history details screen. Two local actions are
 * private data classes, each with its own action id and argument bundle, and callers reach them
 * only through companion factories typed as NavDirections. The remaining factories add nothing of
 * their own and delegate to OrderFlowGraphDirections. Each bundle is built anew every time the
 * arguments getter is read.
 */
package v2.ui.orderdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor means no instances are made; only the companion factories are used.
 */
class OrderDetailsHistoryFragmentDirections private constructor() {
  private data class ActionOrderDetailsHistoryFragmentToReceiptFragment2(
    val invoice: Invoice,
    val orderDetails: OrderDetails
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsHistoryFragment_to_receiptFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument type is checked at run time, and Parcelable is tried before Serializable.
        // If Invoice is neither, an UnsupportedOperationException is thrown only when arguments is
        // read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
          result.putParcelable("invoice", this.invoice as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
          result.putSerializable("invoice", this.invoice as Serializable)
        } else {
          throw UnsupportedOperationException(Invoice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // OrderDetails is stored under "orderDetails" with the same Parcelable-then-Serializable
        // order and the same failure.
        if (Parcelable::class.java.isAssignableFrom(OrderDetails::class.java)) {
          result.putParcelable("orderDetails", this.orderDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderDetails::class.java)) {
          result.putSerializable("orderDetails", this.orderDetails as Serializable)
        } else {
          throw UnsupportedOperationException(OrderDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every argument has a default, so the factory can be called with none. That gives orderId "",
   * both costs 0.0 and navigateToTop false.
   */
  private data class ActionOrderDetailsHistoryFragmentToOrderRatingFragment(
    val orderId: String = "",
    val totalCost: Float = 0.0f,
    val totalCostWithoutDiscount: Float = 0.0f,
    val navigateToTop: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsHistoryFragment_to_orderRatingFragment

    /**
     * All four keys are always written, including default values, so each one is present in the
     * bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putFloat("totalCost", this.totalCost)
        result.putFloat("totalCostWithoutDiscount", this.totalCostWithoutDiscount)
        result.putBoolean("navigateToTop", this.navigateToTop)
        return result
      }
  }

  companion object {
    fun actionOrderDetailsHistoryFragmentToReceiptFragment2(invoice: Invoice,
        orderDetails: OrderDetails): NavDirections =
        ActionOrderDetailsHistoryFragmentToReceiptFragment2(invoice, orderDetails)

    fun actionOrderDetailsHistoryFragmentToOrderRatingFragment(orderId: String = "",
        totalCost: Float = 0.0f, totalCostWithoutDiscount: Float = 0.0f, navigateToTop: Boolean =
        false): NavDirections = ActionOrderDetailsHistoryFragmentToOrderRatingFragment(orderId,
        totalCost, totalCostWithoutDiscount, navigateToTop)

    /**
     * Parameters and their defaults pass unchanged to OrderFlowGraphDirections. For example,
     * calling it with no arguments forwards onlyBankCards false and expandToFullHeight true.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false, expandToFullHeight:
        Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    /**
     * No default is given here, so callers must supply both the title and the button array.
     */
    fun actionGlobalMultiChoiceDialog(title: String,
        buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
