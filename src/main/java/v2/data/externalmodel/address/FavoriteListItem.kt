/*
 * Pairs an Address with a display name and favorite type, defaulting to FAVORITE_ADDRESS.
 */
package v2.data.externalmodel.address

data class FavoriteListItem(
    val address: Address,
    val name: String,
    val type: FavoriteAddressesType = FavoriteAddressesType.FAVORITE_ADDRESS
)
