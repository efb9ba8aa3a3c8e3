/*
 * Kinds of geocoding result sets, each pairing the numeric code the server sends with a drawable
 * for that kind of address.
 */
package v2.data.network.model.goecodingnetwork

import com.google.gson.annotations.SerializedName
import md.letz.client.R

/**
 * Gson matches the JSON Kind value against each constant's SerializedName, and code repeats that
 * number so it can be turned into strings such as geoKindCode.
 */
enum class GeoKind(val code: Int, val icon: Int) {
    @SerializedName("0")
    NONE(code = 0, icon = R.drawable.ic_address_search_basic),

    @SerializedName("1")
    PROMO(code = 1, icon = R.drawable.ic_address_search_promo),

    @SerializedName("10")
    REGION(code = 10, icon = R.drawable.ic_address_search_basic),

    @SerializedName("20")
    CUSTOM_ADDRESS(code = 20, icon = R.drawable.ic_address_search_favorite),

    @SerializedName("30")
    RECENT_ADDRESS(code = 30, icon = R.drawable.ic_address_search_history),

    @SerializedName("80")
    NEAREST_ADDRESS(code = 80, icon = R.drawable.ic_address_search_basic),

    @SerializedName("90")
    SMART_SEARCH(code = 90, icon = R.drawable.ic_address_search_basic),
}
