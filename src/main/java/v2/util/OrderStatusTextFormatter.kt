/*
 * Returns the order's status info, adding whole minutes to arrival through R.string.min when the
 * car is found.
 */
package v2.util

import android.content.Context
import javax.inject.Inject
import md.letz.client.R
import v2.data.externalmodel.OrderState
import v2.data.network.model.ordernetwork.OrderStatus

class OrderStatusTextFormatter @Inject constructor(private val context: Context) {

    fun statusText(orderState: OrderState): String = if (orderState.orderStatus == OrderStatus.CAR_FOUND) {
        // Seconds round down to minutes: 150 gives 2, and 30 gives 0, which is shown as 1; null
        // gives 1.
        val min = orderState.carArrivingTimeSeconds?.div(SECONDS_IN_ONE_MIN) ?: ONE_MIN
        context.getString(R.string.min, orderState.statusInfo, min.takeIf { it > 0 } ?: ONE_MIN)
    } else {
        orderState.statusInfo
    }

    companion object {
        private const val SECONDS_IN_ONE_MIN = 60
        private const val ONE_MIN = 1
    }
}
