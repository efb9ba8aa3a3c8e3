/*
 * Produces the NavDirections objects that move navigation away from the favorite-addresses search
 * screen. Only the map-search action is specific to this screen; it carries the order's addresses
 * and an index and packs them into a Bundle. Every other factory passes its arguments unchanged to
 * the matching global action in OrderFlowGraphDirections. The private constructor and private
 * action class leave the companion factories as the only way to obtain these directions.
 */
package v2.ui.favoriteaddressessearch

import android.os.Bundle
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.data.externalmodel.address.Address
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class FavoriteAddressesSearchFragmentDirections private constructor() {

    /**
     * When no index is given it stays -1, so calling the factory with only the addresses puts -1
     * under "index".
     */
    private data class ActionFavoriteAddressesSearchFragmentToAddressSearchMapFragment(
        val orderAddresses: Array<Address>,
        val index: Int = -1
    ) : NavDirections {

        override val actionId: Int = R.id.action_favoriteAddressesSearchFragment_to_addressSearchMapFragment

        /**
         * A new Bundle is built on each read, so no two reads share the same Bundle instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("index", this.index)
                result.putParcelableArray("orderAddresses", this.orderAddresses)
                return result
            }
    }

    companion object {
        fun actionFavoriteAddressesSearchFragmentToAddressSearchMapFragment(
                orderAddresses: Array<Address>,
                index: Int = -1
        ): NavDirections = FavoriteAddressesSearchFragmentDirections.ActionFavoriteAddressesSearchFragmentToAddressSearchMapFragment(orderAddresses, index)

        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true
        ): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections =
            OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
            OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        fun actionGlobalMultiChoiceDialog(
            title: String,
            buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>,
        ): NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
