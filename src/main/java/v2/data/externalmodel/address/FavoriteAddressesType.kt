/*
 * Favorite address kinds, each with an integer code.
 */
package v2.data.externalmodel.address

enum class FavoriteAddressesType(val code: Int) {
    FAVORITE_ADDRESS(0),
    ADD_MORE(1);
}
