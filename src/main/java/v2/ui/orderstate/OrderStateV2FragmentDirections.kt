/*
 * Builds the NavDirections for each navigation that leaves the order-state screen, where each
 * factory pairs a navigation action id with its arguments packed into a Bundle. Private data
 * classes hold the arguments for the three local actions that take parameters. The repeat action
 * has no arguments and uses ActionOnlyNavDirections. The global actions hand off to
 * OrderFlowGraphDirections. The private constructor means callers only use the companion
 * factories.
 */
package v2.ui.orderstate

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class OrderStateV2FragmentDirections private constructor() {
    /**
     * isCanceled is always written to the bundle, so the destination receives false when the
     * caller passes nothing.
     */
    private data class ActionOrderStateV2FragmentToCreateOrderFragmentV2(
        val isCanceled: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderStateV2Fragment_to_createOrderFragmentV2

        /**
         * The getter builds a new Bundle on each read, so changing a returned bundle does not
         * affect this object or any later read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isCanceled", this.isCanceled)
                return result
            }
    }

    /**
     * Omitted arguments are sent as their defaults rather than left out. For example, calling the
     * factory with only orderId "42" sends totalCost 0.0, totalCostWithoutDiscount 0.0 and
     * navigateToTop false.
     */
    private data class ActionOrderStateV2FragmentToOrderRatingFragment(
        val orderId: String = "",
        val totalCost: Float = 0.0f,
        val totalCostWithoutDiscount: Float = 0.0f,
        val navigateToTop: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderStateV2Fragment_to_orderRatingFragment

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

    /**
     * Unlike the other boolean arguments here, expandToFullHeight defaults to true, so the
     * destination receives true unless a caller passes false.
     */
    private data class ActionOrderStateV2FragmentToPaymentMethodsFragmentV2(
        val onlyBankCards: Boolean = false,
        val expandToFullHeight: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.action_orderStateV2Fragment_to_paymentMethodsFragmentV2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("onlyBankCards", this.onlyBankCards)
                result.putBoolean("expandToFullHeight", this.expandToFullHeight)
                return result
            }
    }

    /**
     * The factories return the NavDirections interface and hide the concrete data classes, so
     * callers depend only on the action id and the bundle contents.
     */
    companion object {
        fun actionOrderStateV2FragmentToCreateOrderFragmentV2(isCanceled: Boolean = false):
                NavDirections = ActionOrderStateV2FragmentToCreateOrderFragmentV2(isCanceled)

        /**
         * This action takes no arguments, so ActionOnlyNavDirections supplies just the action id
         * with an empty bundle.
         */
        fun actionOrderStateV2FragmentToRepeatOrderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_orderStateV2Fragment_to_repeatOrderFragment)

        fun actionOrderStateV2FragmentToOrderRatingFragment(
            orderId: String = "",
            totalCost: Float = 0.0f,
            totalCostWithoutDiscount: Float = 0.0f,
            navigateToTop: Boolean = false
        ): NavDirections =
            ActionOrderStateV2FragmentToOrderRatingFragment(orderId, totalCost,
            totalCostWithoutDiscount, navigateToTop)

        fun actionOrderStateV2FragmentToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true
        ): NavDirections = ActionOrderStateV2FragmentToPaymentMethodsFragmentV2(onlyBankCards,
            expandToFullHeight)

        /**
         * Global actions delegate to OrderFlowGraphDirections, so their action ids and bundle keys
         * are defined there rather than by this screen's own actions.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true
        ): NavDirections =
            OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
            expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
                NavDirections =
            OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration):
                NavDirections =
            OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        /**
         * title and buttonConfigs have no defaults and are passed through unchanged, so every
         * caller must supply both.
         */
        fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
                Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
            OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
