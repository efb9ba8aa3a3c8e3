/*
 * Screen state whose defaults mean loading, with an empty address list.
 */
package v2.ui.favoriteaddressessearch

import v2.ui.addresssearch.AddressSearchAdapter

data class FavoriteAddressesSearchUIState(
    val isLoading: Boolean = true,
    val userAddresses: List<AddressSearchAdapter.AddressItem> = listOf()
)
