/*
 * Holds an order-state response as parsed by Gson, with each property bound to a JSON key by
 * @SerializedName; toOrderState in OrderStateNetworkKt turns it into the app-side OrderState and
 * drops the header.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName
import v2.data.network.model.common.Header

/**
 * Every property has a default. Fares and costs default to null rather than 0.0, so an unknown
 * amount stays apart from a real zero. carPosition always holds a CarPosition, while
 * prevOrderLocation may be absent.
 */
data class OrderStateNetwork(

    @SerializedName("Header") val header: Header = Header(),

    @SerializedName("CanCancelOrder") val canCancelOrder: Boolean = false,

    @SerializedName("OrderStatusId") val orderStatus: OrderStatus = OrderStatus.NONE,

    @SerializedName("OrderCancelStatusId") val orderCancelStatus: OrderCancelStatus = OrderCancelStatus.NONE,

    @SerializedName("CanRepeatOrder") val canRepeatOrder: Boolean = false,

    @SerializedName("CanSetRating") val canSetRating: Boolean = false,

    @SerializedName("OrderTS") val orderTs: String = "",

    @SerializedName("StatusInfo") val statusInfo: String = "",

    @SerializedName("CarArrivingTime") val carArrivingTimeSeconds: Int? = null,

    @SerializedName("EstimatedFare") val estimatedFare: Double? = null,

    @SerializedName("EstimatedFareWithoutDiscount") val estimatedFareWithoutDiscount: Double? = null,

    @SerializedName("EstimatedFareMin") val estimatedFareMin: Double? = null,

    @SerializedName("EstimatedFareMax") val estimatedFareMax: Double? = null,

    @SerializedName("EstimatedFareMinWithDiscount") val estimatedFareMinWithDiscount: Double? = null,

    @SerializedName("EstimatedFareMaxWithDiscount") val estimatedFareMaxWithDiscount: Double? = null,

    @SerializedName("CarPosition") val carPosition: CarPosition = CarPosition(),

    @SerializedName("CurrentFare") val currentFare: Double? = null,

    @SerializedName("TotalCost") val totalCost: Double? = null,

    @SerializedName("TotalCostWithoutDiscount") val totalCostWithoutDiscount: Double? = null,

    @SerializedName("PrevOrderLocation") val prevOrderLocation: PrevOrderLocation? = null
)
