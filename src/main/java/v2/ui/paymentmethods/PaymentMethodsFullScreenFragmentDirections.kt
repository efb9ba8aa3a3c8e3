/*
 * Builds the navigation requests that leave the payment methods screen. Each companion factory
 * returns a NavDirections that pairs an action id from R.id with a Bundle of arguments. The
 * private data classes hold the argument values and pack them into a Bundle only when `arguments`
 * is read. The global actions are forwarded to OrderFlowGraphDirections, and the one action with
 * no arguments uses ActionOnlyNavDirections.
 */
package v2.ui.paymentmethods

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import md.letz.client.OrderFlowGraphDirections
import md.letz.client.R
import v2.data.externalmodel.UserCard
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor means no instance can be made; callers use only the companion factories.
 */
class PaymentMethodsFullScreenFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by qrCode and qrCodeName, so two directions built from the
   * same strings compare equal.
   */
  private data class ActionPaymentMethodsFragmentV2ToQrFragment(
    public val qrCode: String,
    public val qrCodeName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodsFragmentV2_to_qrFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built on every read of `arguments`, so changing one returned Bundle
        // does not affect later reads.
        val result = Bundle()
        result.putString("qrCode", this.qrCode)
        result.putString("qrCodeName", this.qrCodeName)
        return result
      }
  }

  private data class ActionPaymentMethodsFragmentV2ToEditCardFragment(
    public val userCard: UserCard
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodsFragmentV2_to_editCardFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared UserCard class, not the runtime object, so the cast in the
        // chosen branch matches it. Parcelable wins when a type implements both interfaces. If the
        // type implements neither, the exception is thrown on each read of `arguments`, not when
        // the direction is created.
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

  private data class ActionPaymentMethodsFragmentV2ToConfirmation(
    public val configuration: ConfirmationDialog.Configuration
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodsFragmentV2_to_confirmation

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This follows the same Parcelable-then-Serializable order as the card action. The value
        // is stored under the key "configuration".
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

  /**
   * The default false is only a Kotlin default for this constructor parameter.
   */
  private data class ActionPaymentMethodsFragmentV2ToAddPaymentMethodFragment(
    public val onlyBankCards: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodsFragmentV2_to_addPaymentMethodFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key is always written, so the Bundle carries an explicit false even when the default
        // was used.
        result.putBoolean("onlyBankCards", this.onlyBankCards)
        return result
      }
  }

  private data class ActionPaymentMethodsFragmentV2ToErrorDialog(
    public val configuration: ErrorDialog.Configuration
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentMethodsFragmentV2_to_errorDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This uses the same "configuration" key as the confirmation action. The two are told
        // apart only by their different action ids.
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

  public companion object {
    /**
     * The declared return type is NavDirections, so callers never see the private class; they only
     * pass the result to navigation.
     */
    public fun actionPaymentMethodsFragmentV2ToQrFragment(qrCode: String, qrCodeName: String):
        NavDirections = ActionPaymentMethodsFragmentV2ToQrFragment(qrCode, qrCodeName)

    public
        fun actionPaymentMethodsFragmentV2ToEditCardFragment(userCard: UserCard): NavDirections =
        ActionPaymentMethodsFragmentV2ToEditCardFragment(userCard)

    public
        fun actionPaymentMethodsFragmentV2ToConfirmation(configuration: ConfirmationDialog.Configuration):
        NavDirections = ActionPaymentMethodsFragmentV2ToConfirmation(configuration)

    public
        fun actionPaymentMethodsFragmentV2ToAddPaymentMethodFragment(onlyBankCards: Boolean = false):
        NavDirections = ActionPaymentMethodsFragmentV2ToAddPaymentMethodFragment(onlyBankCards)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections wraps just the action id.
     */
    public fun actionPaymentMethodsFullScreenFragmentToAddPaymentMethodFullScreenFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMethodsFullScreenFragment_to_addPaymentMethodFullScreenFragment)

    public
        fun actionPaymentMethodsFragmentV2ToErrorDialog(configuration: ErrorDialog.Configuration):
        NavDirections = ActionPaymentMethodsFragmentV2ToErrorDialog(configuration)

    public
        /**
         * The defaults, false and true, are applied here and then forwarded as explicit values.
         * Calling with no arguments sends onlyBankCards=false and expandToFullHeight=true.
         */
        fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false, expandToFullHeight:
        Boolean = true): NavDirections =
        OrderFlowGraphDirections.actionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    public fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration):
        NavDirections =
        OrderFlowGraphDirections.actionGlobalConfirmationDialog(configuration)

    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        OrderFlowGraphDirections.actionGlobalErrorDialog(configuration)

    /**
     * The title and the buttonConfigs array are passed through unchanged to
     * OrderFlowGraphDirections.
     */
    public fun actionGlobalMultiChoiceDialog(
      title: String,
      buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>
    ): NavDirections =
        OrderFlowGraphDirections.actionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
