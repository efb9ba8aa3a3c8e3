/*
 * Screen state: it starts in loading with no items until replaced.
 */
package v2.ui.favoriteaddresses

import v2.data.externalmodel.address.FavoriteListItem

data class FavoriteAddressesUIState(
    val isLoading: Boolean = true,
    val favoriteItems: List<FavoriteListItem> = emptyList()
)
