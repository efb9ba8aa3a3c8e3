/*
 * Supplies navigation directions for the order flow's global actions. Each companion factory wraps
 * its arguments in a private data class implementing NavDirections, which pairs a fixed action id
 * with a Bundle. The Bundle is rebuilt from the stored fields each time arguments is read, and the
 * caller's objects are put into it directly. Callers see only NavDirections and pass it to the
 * navigation controller, which resolves the id against the graph and hands the Bundle keys to the
 * destination.
 */
package md.letz.client

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog

/**
 * The private constructor leaves the companion factories as the only entry point, so this class is
 * never instantiated.
 */
class OrderFlowGraphDirections private constructor() {
  private data class ActionGlobalToPaymentMethodsFragmentV2(
    val onlyBankCards: Boolean = false,
    val expandToFullHeight: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_paymentMethodsFragmentV2

    /**
     * These keys must match the argument names the destination reads. With no arguments given,
     * this yields onlyBankCards=false and expandToFullHeight=true.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("onlyBankCards", this.onlyBankCards)
        result.putBoolean("expandToFullHeight", this.expandToFullHeight)
        return result
      }
  }

  private data class ActionGlobalConfirmationDialog(
    val configuration: ConfirmationDialog.Configuration
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_confirmationDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared Configuration class, not from the runtime object,
        // so every call takes the same branch. If the class is neither Parcelable nor
        // Serializable, the exception surfaces only when arguments is read during navigation, not
        // when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(ConfirmationDialog.Configuration::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalErrorDialog(
    val configuration: ErrorDialog.Configuration
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_errorDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
          result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
          result.putSerializable("configuration", this.configuration as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorDialog.Configuration::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalMultiChoiceDialog(
    val title: String,
    val buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_multiChoiceDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        // The array is stored as a Parcelable array under "buttonConfigs", and an empty array is
        // passed through unchanged.
        result.putParcelableArray("buttonConfigs", this.buttonConfigs)
        return result
      }
  }

  companion object {
    /**
     * These defaults repeat those of the data class, so omitting either argument gives the same
     * Bundle values.
     */
    fun actionGlobalToPaymentMethodsFragmentV2(onlyBankCards: Boolean = false, expandToFullHeight:
        Boolean = true): NavDirections = ActionGlobalToPaymentMethodsFragmentV2(onlyBankCards,
        expandToFullHeight)

    fun actionGlobalConfirmationDialog(configuration: ConfirmationDialog.Configuration): NavDirections =
        ActionGlobalConfirmationDialog(configuration)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        ActionGlobalErrorDialog(configuration)

    fun actionGlobalMultiChoiceDialog(title: String, buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>):
        NavDirections = ActionGlobalMultiChoiceDialog(title, buttonConfigs)
  }
}
