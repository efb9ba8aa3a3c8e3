/*
 * Adds helpers to the network order model: a success check that defers to the header, the mapping
 * to OrderState, and a split of statuses into live and finished ones.
 */
@file:JvmName("OrderStateNetworkKt")

package v2.data.network.model.ordernetwork

import com.mapbox.geojson.Point
import v2.data.externalmodel.OrderState
import v2.data.network.model.common.isSuccessful

fun OrderStateNetwork.isSuccessful(): Boolean = header.isSuccessful()

/**
 * Copies every field except the header; coordinates become Mapbox Points built longitude first,
 * and a null prevOrderLocation stays null.
 */
internal fun OrderStateNetwork.toOrderState(): OrderState {
    return OrderState(
        canCancelOrder = canCancelOrder,
        orderStatus = orderStatus,
        orderCancelStatus = orderCancelStatus,
        orderTs = orderTs,
        statusInfo = statusInfo,
        carArrivingTimeSeconds = carArrivingTimeSeconds,
        estimatedFare = estimatedFare,
        estimatedFareWithoutDiscount = estimatedFareWithoutDiscount,
        estimatedFareMin = estimatedFareMin,
        estimatedFareMax = estimatedFareMax,
        estimatedFareMinWithDiscount = estimatedFareMinWithDiscount,
        estimatedFareMaxWithDiscount = estimatedFareMaxWithDiscount,
        carPosition = Point.fromLngLat(carPosition.longitude, carPosition.latitude),
        canRepeatOrder = canRepeatOrder,
        canSetRating = canSetRating,
        totalCost = totalCost,
        totalCostWithoutDiscount = totalCostWithoutDiscount,
        currentFare = currentFare,
        prevOrderLocation = prevOrderLocation?.let{ Point.fromLngLat(it.longitude, it.latitude) }
    )
}

/**
 * CANCEL_PENDING (code 50) counts as live while EXECUTED (40) does not, so codes can't be compared
 * by size; EXECUTED, CANCELED and EXCHANGED return false.
 */
fun OrderStatus.isNotTerminated(): Boolean =
    when(this) {
        OrderStatus.NONE, OrderStatus.NEW, OrderStatus.CAR_FOUND, OrderStatus.CAR_ARRIVED,
        OrderStatus.CAR_WITH_CUSTOMER, OrderStatus.CANCEL_PENDING -> true
        else -> false
    }
