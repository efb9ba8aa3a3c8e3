/*
 * Pairs an order's current state with its details as one value.
 */
package v2.ui.orderstate

import v2.data.externalmodel.OrderState
import v2.data.network.model.orderhistorydetails.OrderDetails

data class OrderStateAndDetails(
    val state: OrderState,
    val details: OrderDetails,
)
