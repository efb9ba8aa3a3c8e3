/*
 * Holds one fare option from an order-cost response, read by Gson from capitalized JSON keys; each
 * price estimate is a nullable float, given as a plain value, a minimum and a maximum, each with
 * and without discount.
 */
package v2.data.network.model.ordercostnetwork

import com.google.gson.annotations.SerializedName

data class Fare(
    @SerializedName("Description") val description: String = "",
    @SerializedName("Class") val classType: Int = 10,
    @SerializedName("CurrentFare") val currentFare: Float?,
    @SerializedName("Estimated") val estimated: Float?,
    @SerializedName("EstimatedMax") val estimatedMax: Float?,
    @SerializedName("EstimatedMin") val estimatedMin: Float?,
    @SerializedName("EstimatedWithoutDiscount") val estimatedWithoutDiscount: Float?,
    @SerializedName("EstimatedMaxWithoutDiscount") val estimatedMaxWithoutDiscount: Float?,
    @SerializedName("EstimatedMinWithoutDiscount") val estimatedMinWithoutDiscount: Float?,
    @SerializedName("Meters") val meters: Int = 0,
    @SerializedName("Seconds") val seconds: Int = 0,
)
