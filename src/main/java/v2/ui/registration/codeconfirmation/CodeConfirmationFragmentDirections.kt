/*
 * Routes this screen's error-dialog navigation through the registration graph's global action,
 * passing the dialog configuration unchanged.
 */
package v2.ui.registration.codeconfirmation

import androidx.navigation.NavDirections
import md.letz.client.RegistrationFlowGraphDirections
import v2.ui.dialog.ErrorDialog

class CodeConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        RegistrationFlowGraphDirections.actionGlobalErrorDialog(configuration)
  }
}
