/*
 * Bundles an optional address, three flags that default to false, and an optional error message
 * into one immutable state value.
 */
package v2.ui.favoriteaddressesdetails

import v2.data.externalmodel.address.Address

data class FavoriteDetailsUiState(
    val address: Address? = null,
    val isSuccess: Boolean = false,
    val isLoading: Boolean = false,
    val isDeleteVisible: Boolean = false,
    val error: String? = null
)
