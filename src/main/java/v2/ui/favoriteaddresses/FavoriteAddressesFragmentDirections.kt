/*
 * Supplies navigation actions for the favorite addresses screen: one local action that carries an
 * Address to the details screen, and global actions that pass their arguments unchanged to
 * OrderFlowGraphDirections. The private constructor leaves the companion factories as the only way
 * to get an action, and each factory returns a plain NavDirections. The local action's argument
 * Bundle is rebuilt every time arguments is read.
 */
package v2.ui.favoriteaddresses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.data.externalmodel.address.Address
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

class FavoriteAddressesFragmentDirections private constructor() {
    private data class ActionToDetailsFavoriteAddressesFragment(
        val address: Address
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_toDetailsFavoriteAddressesFragment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a class implementing both is
                // stored with putParcelable; a class implementing neither throws
                // UnsupportedOperationException only when arguments is read, not when the action
                // is created.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("address", this.address as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putSerializable("address", this.address as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Address::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the private action class typed as NavDirections, so callers see only its action
         * id and argument Bundle.
         */
        fun actionToDetailsFavoriteAddressesFragment(
            address: Address
        ): NavDirections = ActionToDetailsFavoriteAddressesFragment(address)

        /**
         * The defaults, cards not restricted to bank cards and the sheet expanded to full height,
         * apply only when callers omit them.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(
            onlyBankCards: Boolean = false,
            expandToFullHeight: Boolean = true
        ): NavDirections = OrderFlowGraphDirections
            .actionGlobalToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

        fun actionGlobalConfirmationDialog(
            configuration: ConfirmationDialog.Configuration
        ): NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

        fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
            OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

        fun actionGlobalMultiChoiceDialog(
            title: String,
            buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>
        ): NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
    }
}
