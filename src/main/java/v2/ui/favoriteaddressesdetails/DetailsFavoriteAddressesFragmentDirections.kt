/*
 * Collects the navigation actions available from the favorite-address details screen as
 * NavDirections factories. The two local actions take no arguments and only name a destination ID.
 * The global actions pass their arguments straight to OrderFlowGraphDirections, so their
 * parameters must keep the same order and meaning as there.
 */
package v2.ui.favoriteaddressesdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class DetailsFavoriteAddressesFragmentDirections private constructor() {
    companion object {
        fun actionToFavoriteAddressesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_toFavoriteAddressesFragment)

        fun actionDetailsFavoriteAddressesFragmentToFavoriteAddressesSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_detailsFavoriteAddressesFragment_to_favoriteAddressesSearchFragment)

        /**
         * By default every payment method is shown rather than only bank cards, and the sheet
         * opens at full height.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true,
        ): NavDirections = OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

        fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
                NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
            OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        /**
         * The title and button configs are passed on as given, and the array is not copied here.
         */
        fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
                Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
            OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
