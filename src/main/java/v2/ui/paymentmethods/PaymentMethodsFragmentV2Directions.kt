/*
 * Builds NavDirections objects for each navigation action leaving the payment methods screen. Each
 * private data class pairs a fixed action id from R with a Bundle of its arguments. The companion
 * object's factory functions are the only way to create them, and they return the NavDirections
 * interface. The global actions delegate to OrderFlowGraphDirections, so their ids and bundles
 * come from there. The string keys written into each Bundle are what the destination has to read
 * back.
 */
package v2.ui.paymentmethods

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.data.externalmodel.UserCard
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor leaves the companion object as the only entry point.
 */
public class PaymentMethodsFragmentV2Directions private constructor() {
  /**
   * As a data class, two instances with the same onlyBankCards value compare equal.
   */
  private data class ActionPaymentMethodsFragmentV2ToAddPaymentMethodFragment(
    public val onlyBankCards: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodsFragmentV2_to_addPaymentMethodFragment

    /**
     * The getter builds a fresh Bundle on every access, so callers never share one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("onlyBankCards", this.onlyBankCards)
        return result
      }
  }

  private data class ActionPaymentMethodsFragmentV2ToConfirmation(
    public val configuration: ConfirmationDialog.Configuration
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentMethodsFragmentV2_to_confirmation

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime instance, and Parcelable is
        // tried first, so a class implementing both is stored with putParcelable. If it implements
        // neither, the exception is thrown when arguments is read during navigation, not when the
        // factory creates the object.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmationDialog.Configuration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPaymentMethodsFragmentV2ToEditCardFragment(
    public val userCard: UserCard
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentMethodsFragmentV2_to_editCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable choice as the confirmation action, here under the key
        // "userCard".
        if (Parcelable::class.java.isAssignableFrom(UserCard::class.java)) {
          result.putParcelable("userCard", this.userCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserCard::class.java)) {
          result.putSerializable("userCard", this.userCard as Serializable)
        } else {
          throw UnsupportedOperationException(UserCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPaymentMethodsFragmentV2ToErrorDialog(
    public val configuration: ErrorDialog.Configuration
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentMethodsFragmentV2_to_errorDialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorDialog.Configuration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPaymentMethodsFragmentV2ToQrFragment(
    public val qrCode: String,
    public val qrCodeName: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentMethodsFragmentV2_to_qrFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("qrCode", this.qrCode)
        result.putString("qrCodeName", this.qrCodeName)
        return result
      }
  }

  public companion object {
    public fun actionPaymentMethodsFragmentV2ToQrFragment(qrCode: String, qrCodeName: String):
        NavDirections = ActionPaymentMethodsFragmentV2ToQrFragment(qrCode, qrCodeName)

    public fun actionPaymentMethodsFragmentV2ToEditCardFragment(userCard: UserCard): NavDirections =
        ActionPaymentMethodsFragmentV2ToEditCardFragment(userCard)

    public fun actionPaymentMethodsFragmentV2ToConfirmation(configuration: ConfirmationDialog.Configuration):
        NavDirections = ActionPaymentMethodsFragmentV2ToConfirmation(configuration)

    public fun
        /**
         * The argument is always written into the Bundle, even when it equals the default, so the
         * destination receives an explicit value.
         */
        actionPaymentMethodsFragmentV2ToAddPaymentMethodFragment(onlyBankCards: Boolean = false):
        NavDirections = ActionPaymentMethodsFragmentV2ToAddPaymentMethodFragment(onlyBankCards)

    public fun actionPaymentMethodsFragmentV2ToErrorDialog(configuration: ErrorDialog.Configuration):
        NavDirections = ActionPaymentMethodsFragmentV2ToErrorDialog(configuration)

    public fun
        /**
         * The defaults match those in PaymentMethodsFragmentV2Args. A call with no arguments
         * therefore yields the same values that fromBundle produces from an empty Bundle: false
         * and true.
         */
        actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false,
        expandToFullHeight: Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    public fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    /**
     * The title and buttonConfigs array are passed through unchanged, and OrderFlowGraphDirections
     * decides how they are stored.
     */
    public fun actionGlobalMultiChoiceDialog(title: String,
        buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>):
        NavDirections = OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
