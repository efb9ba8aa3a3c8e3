/*
 * Builds the navigation actions that leave the registration screen. One goes to code confirmation
 * with the country code, phone and ISO code. The other, a global error dialog action, is passed to
 * the flow graph's own directions. The private constructor leaves only the companion factories for
 * callers.
 */
package v2.ui.registration.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import md.letz.client.R
import md.letz.client.RegistrationFlowGraphDirections
import v2.ui.dialog.ErrorDialog

class RegistrationFragmentDirections private constructor() {
  private data class ActionRegistrationFragmentToCodeConfirmationFragment(
    val countryCode: Int,
    val phone: String,
    val isoCountryCode: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_registrationFragment_to_codeConfirmationFragment

    /**
     * Builds a new Bundle on each read, and its keys must match the argument names the destination
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("countryCode", this.countryCode)
        result.putString("phone", this.phone)
        result.putInt("isoCountryCode", this.isoCountryCode)
        return result
      }
  }

  companion object {
    fun actionRegistrationFragmentToCodeConfirmationFragment(
      countryCode: Int,
      phone: String,
      isoCountryCode: Int
    ): NavDirections =
        ActionRegistrationFragmentToCodeConfirmationFragment(countryCode, phone, isoCountryCode)

    fun actionGlobalErrorDialog(configuration: ErrorDialog.Configuration): NavDirections =
        RegistrationFlowGraphDirections.actionGlobalErrorDialog(configuration)
  }
}
