/*
 * Supplies the registration flow's single global action to the error dialog. It pairs the error
 * dialog action id with a Bundle that carries the given configuration under the "configuration"
 * key.
 */
package md.letz.client

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import v2.ui.dialog.ErrorDialog

class RegistrationFlowGraphDirections private constructor() {
  private data class ActionGlobalErrorDialog(
    val configuration: ErrorDialog.Configuration
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_errorDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As in the order flow directions, the Parcelable-or-Serializable choice depends only on
        // the declared ErrorDialog.Configuration type, and any throw happens only when arguments
        // is read.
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

  companion object {
    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        ActionGlobalErrorDialog(configuration)
  }
}
