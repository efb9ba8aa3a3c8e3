/*
 * Screen states for address search: either a list of address items to show, or loading.
 */
package v2.ui.addresssearch

sealed interface SearchAddressUiState {

    data class ShowAddresses(
        val userAddresses: List<AddressSearchAdapter.AddressItem> = emptyList()
    ) : SearchAddressUiState

    data object Loading : SearchAddressUiState
}
