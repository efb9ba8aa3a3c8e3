/*
 * Exposes the global error-dialog action from the registration graph's directions, letting callers
 * build a NavDirections that carries a Configuration.
 */
package v2.ui.dialog

import androidx.navigation.NavDirections
import md.letz.client.RegistrationFlowGraphDirections

public class ErrorDialogDirections private constructor() {
  public companion object {
    public fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        RegistrationFlowGraphDirections.actionGlobalErrorDialog(configuration)
  }
}
