/*
 * Lists the order statuses; each @SerializedName string equals its code, so Gson maps a JSON
 * status value onto the matching constant.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class OrderStatus(val code: Int) {

    @SerializedName("0") NONE(0),

    @SerializedName("10") NEW(10),

    @SerializedName("20") CAR_FOUND(20),

    @SerializedName("30") CAR_ARRIVED(30),

    @SerializedName("35") CAR_WITH_CUSTOMER(35),

    @SerializedName("40") EXECUTED(40),

    @SerializedName("50") CANCEL_PENDING(50),

    @SerializedName("60") CANCELED(60),

    @SerializedName("70") EXCHANGED(70)
}
