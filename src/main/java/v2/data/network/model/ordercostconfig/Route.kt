/*
 * Pairs an AddressConfig under the JSON key "Address" with an id keyed "id".
 */
package v2.data.network.model.ordercostconfig

import com.google.gson.annotations.SerializedName

data class Route(
    @SerializedName("Address")
    val address: AddressConfig,
    val id: Int
)
