/*
 * Selects the current location and asks for location resolution while the tapped view is disabled.
 */
package v2.ui.createorder

import android.view.View

internal suspend fun CreateOrderFragmentV2.handleCurrentLocationClick(view: View) {
    view.isEnabled = false
    viewModel.onCurrentLocationClicked()
    startResolutionForResult()

    view.isEnabled = true
}
