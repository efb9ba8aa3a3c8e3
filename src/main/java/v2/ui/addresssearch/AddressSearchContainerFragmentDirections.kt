/*
 * Builds the NavDirections for leaving the address search container. One local action goes to the
 * map screen and carries the order's addresses plus an index. Four global actions forward their
 * arguments unchanged to OrderFlowGraphDirections. The private constructor leaves the companion
 * factories as the only entry points.
 */
package v2.ui.addresssearch

import android.os.Bundle
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.data.externalmodel.address.Address
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class AddressSearchContainerFragmentDirections private constructor() {
    /**
     * As a data class holding an Array, two instances are equal only when they share the same
     * array object.
     */
    private data class ActionAddressSearchContainerFragmentToAddressSearchMapFragment(
        val orderAddresses: Array<Address>,
        val index: Int = -1,
    ) : NavDirections {
        override val actionId: Int = R.id.action_addressSearchContainerFragment_to_addressSearchMapFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The default of -1 is written like any other value, so the bundle always contains
                // the "index" key.
                result.putInt("index", this.index)
                // putParcelableArray takes Array<out Parcelable>, so this line compiles only
                // because Address is Parcelable.
                result.putParcelableArray("orderAddresses", this.orderAddresses)
                return result
            }
    }

    companion object {
        fun actionAddressSearchContainerFragmentToAddressSearchMapFragment(
            orderAddresses: Array<Address>,
            index: Int = -1,
        ): NavDirections =
                ActionAddressSearchContainerFragmentToAddressSearchMapFragment(orderAddresses, index)

        /**
         * The defaults false and true are declared here and passed explicitly, so callers of this
         * factory get them whatever defaults the delegate declares.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
                expandToFullHeight: Boolean = true): NavDirections =
                OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
                        expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
                NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
                OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        fun actionGlobalMultiChoiceDialog(title: String,
                buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
                OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
