/*
 * Builds the navigation directions for every action that leaves the create-order screen. Each
 * companion factory returns one of three things: a bare ActionOnlyNavDirections that carries only
 * an action id, a private data class that also packs its constructor values into a Bundle, or, for
 * global actions, whatever OrderFlowGraphDirections returns for the same arguments. The default
 * values on the factories mirror the defaults on the data classes, so omitting an argument gives
 * the same Bundle either way.
 */
package v2.ui.createorder

import android.`annotation`.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.ui.addresssearch.AddressSearchFragmentV2.AddressSearchType
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor means the class itself is never instantiated, so every direction is
 * obtained through the companion factories.
 */
class CreateOrderFragmentV2Directions private constructor() {
  /**
   * As a data class, two instances with the same selectedClassIndex compare equal and share a hash
   * code.
   */
  private data class ActionCreateOrderFragmentV2ToCarClassDetailsFragmentV2(
    public val selectedClassIndex: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createOrderFragmentV2_to_carClassDetailsFragmentV2

    /**
     * A new Bundle is built on every read of arguments, so changing a returned Bundle never
     * affects a later read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The key string has to match the argument name the destination reads. Calling with no
        // index stores 0.
        result.putInt("selectedClassIndex", this.selectedClassIndex)
        return result
      }
  }

  /**
   * The defaults give onlyBankCards=false and expandToFullHeight=true, so a call with no arguments
   * writes exactly those two booleans.
   */
  private data class ActionCreateOrderFragmentV2ToPaymentMethodsFragmentV2(
    public val onlyBankCards: Boolean = false,
    public val expandToFullHeight: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createOrderFragmentV2_to_paymentMethodsFragmentV2

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putBoolean("onlyBankCards", this.onlyBankCards)
        result.putBoolean("expandToFullHeight", this.expandToFullHeight)
        return result
      }
  }

  private data class ActionCreateOrderFragmentV2ToAddressSearchContainerFragment(
    public val addressSearchType: AddressSearchType = AddressSearchType.DEPARTURE,
    public val isExtraDestination: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createOrderFragmentV2_to_addressSearchContainerFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type implementing both interfaces is stored with
        // putParcelable. If AddressSearchType implements neither interface, the
        // "addressSearchType" key is left out and only isExtraDestination is written.
        if (Parcelable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          result.putParcelable("addressSearchType", this.addressSearchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchType::class.java)) {
          result.putSerializable("addressSearchType", this.addressSearchType as Serializable)
        }
        result.putBoolean("isExtraDestination", this.isExtraDestination)
        return result
      }
  }

  /**
   * orderId has no default, so this action cannot be built without a caller-supplied id.
   */
  private data class ActionCreateOrderFragmentV2ToOrderStateV2Fragment(
    public val orderId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createOrderFragmentV2_to_orderStateV2Fragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  public companion object {
    /**
     * Actions without arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    public fun actionCreateOrderFragmentV2ToOptionsMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOrderFragmentV2_to_optionsMenuFragment)

    /**
     * This factory uses the screen-local action id, while actionGlobalToPaymentMethodsFragmentV2
     * below takes the same arguments but resolves through OrderFlowGraphDirections.
     */
    public fun actionCreateOrderFragmentV2ToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        ActionCreateOrderFragmentV2ToPaymentMethodsFragmentV2(onlyBankCards, expandToFullHeight)

    public fun actionCreateOrderFragmentV2ToPaymentMethodsFullScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOrderFragmentV2_to_paymentMethodsFullScreenFragment)

    public fun actionCreateOrderFragmentV2ToOrderHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOrderFragmentV2_to_orderHistoryFragment)

    public
        fun actionCreateOrderFragmentV2ToCarClassDetailsFragmentV2(selectedClassIndex: Int = 0):
        NavDirections = ActionCreateOrderFragmentV2ToCarClassDetailsFragmentV2(selectedClassIndex)

    public fun actionCreateOrderFragmentV2ToFavoriteAddressesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOrderFragmentV2_to_favoriteAddressesFragment)

    public fun actionCreateOrderFragmentV2ToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOrderFragmentV2_to_settingsFragment)

    public fun actionCreateOrderFragmentV2ToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createOrderFragmentV2_to_supportFragment)

    /**
     * Calling with no arguments targets a DEPARTURE search that is not an extra destination.
     */
    public fun actionCreateOrderFragmentV2ToAddressSearchContainerFragment(addressSearchType:
        AddressSearchType = AddressSearchType.DEPARTURE, isExtraDestination: Boolean = false):
        NavDirections =
        ActionCreateOrderFragmentV2ToAddressSearchContainerFragment(addressSearchType,
        isExtraDestination)

    public fun actionCreateOrderFragmentV2ToOrderStateV2Fragment(orderId: String): NavDirections =
        ActionCreateOrderFragmentV2ToOrderStateV2Fragment(orderId)

    /**
     * The global factories only forward their arguments, so their action ids and Bundle contents
     * are decided by OrderFlowGraphDirections rather than here.
     */
    public fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
            expandToFullHeight)

    public fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections = OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    /**
     * The title and the buttonConfigs array are passed on as received, with no copying or checks
     * in this class.
     */
    public fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs:
        Array<MultiChoiceBottomDialog.ButtonConfig>): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
