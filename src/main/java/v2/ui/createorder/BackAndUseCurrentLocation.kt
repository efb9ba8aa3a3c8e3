/*
 * Steps back in the view model, then selects the current location.
 */
package v2.ui.createorder

internal suspend fun CreateOrderFragmentV2.backAndUseCurrentLocation() {
    viewModel.onBackClicked()
    viewModel.onCurrentLocationClicked()
}
