/*
 * Tells the paging adapter how to diff OrderHistory rows: two items are the same row only when the
 * whole objects are equal, and their contents are unchanged when the listed display fields match.
 */
package v2.ui.orderhistory

import androidx.recyclerview.widget.DiffUtil
import v2.data.network.model.orderhistory.OrderHistory

class OrderHistoryDiffUtil : DiffUtil.ItemCallback<OrderHistory>() {

    override fun areItemsTheSame(oldItem: OrderHistory, newItem: OrderHistory): Boolean {
        return oldItem == newItem
    }

    /**
     * comment and totalCostWithoutDiscount are not among the compared fields.
     */
    override fun areContentsTheSame(oldItem: OrderHistory, newItem: OrderHistory): Boolean {
        return oldItem.acceptedTime == newItem.acceptedTime &&
                oldItem.orderStatusNameAndType == newItem.orderStatusNameAndType &&
                oldItem.carInfo == newItem.carInfo &&
                oldItem.departure == newItem.departure &&
                oldItem.arrival == newItem.arrival &&
                oldItem.paymentImageRes == newItem.paymentImageRes &&
                oldItem.totalCost == newItem.totalCost
    }
}
