/*
 * Redraws the order for each state the view model emits.
 */
package v2.ui.createorder

internal suspend fun CreateOrderFragmentV2.observeCreateOrderState() {
    viewModel.createOrderUiState.collect {
        updateOrder(it)
    }
}
