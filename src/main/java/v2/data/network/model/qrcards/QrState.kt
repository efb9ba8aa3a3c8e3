/*
 * Holds a QR card's usage state as read from JSON, mapping the service's PascalCase keys onto
 * Kotlin properties through @SerializedName.
 */
package v2.data.network.model.qrcards

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson, and keys
 * absent from the JSON stay empty, zero or false.
 */
data class QrState(
    @SerializedName("CardCode")
    val cardCode: String = "",
    @SerializedName("CreatedTime")
    val createdTime: Int = 0,
    @SerializedName("MoneyConstraintAllowed")
    val moneyConstraintAllowed: Boolean = false,
    @SerializedName("MoneyLimit")
    val moneyLimit: Int = 0,
    @SerializedName("OrderCountConstraintAllowed")
    val orderCountConstraintAllowed: Boolean = false,
    @SerializedName("PerformedTrips")
    val performedTrips: Int = 0,
    @SerializedName("RemainedMoney")
    val remainedMoney: Double = 0.0,
    @SerializedName("RemainedTrips")
    val remainedTrips: Int = 0,
    @SerializedName("SpentMoney")
    val spentMoney: Double = 0.0,
    @SerializedName("TimeConstraintAllowed")
    val timeConstraintAllowed: Boolean = false
)
