/*
 * Shows paged order history as RecyclerView rows. The PagingDataAdapter receives OrderHistory
 * items and compares them with OrderHistoryDiffUtil. For each row, the view holder first decides
 * which optional views show, then fills in the text, status colour, payment icon and prices. The
 * creation time is read from acceptedTime and formatted with the adapter's Locale. A tap passes
 * the bound item to onItemClick.
 */
package v2.ui.orderhistory

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import md.letz.client.R
import md.letz.client.databinding.ItemOrderHistoryBinding
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import v2.data.network.model.orderhistory.OrderHistory
import v2.data.network.model.orderhistory.OrderHistoryStatus
import v2.util.modifyArrival
import java.util.Locale

class OrderHistoryAdapter(
    private val locale: Locale,
    diffUtil: OrderHistoryDiffUtil = OrderHistoryDiffUtil(),
    private val onItemClick: (OrderHistory) -> Unit
) : PagingDataAdapter<OrderHistory, OrderHistoryAdapter.OrderHistoryListViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryListViewHolder {
        val binding = ItemOrderHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OrderHistoryListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderHistoryListViewHolder, position: Int) {
        // getItem returns null for placeholder rows that are not yet loaded, and such holders are
        // left as they were.
        getItem(position)?.let { holder.onBind(orderHistory = it) }
    }

    inner class OrderHistoryListViewHolder(private val binding: ItemOrderHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(orderHistory: OrderHistory) {
            setViewsVisibility(orderHistory)
            setOrderHistoryData(orderHistory)
            itemView.setOnClickListener {
                // The row stops taking clicks before the callback runs; a later bind calls
                // setOnClickListener again, which makes the view clickable again.
                it.isClickable = false
                onItemClick.invoke(orderHistory)
                it.visibility = View.VISIBLE
            }
        }

        private fun setViewsVisibility(item: OrderHistory) {
            binding.carInfo.visibility =
                if (item.carInfo.isNotEmpty()) View.VISIBLE else View.GONE
            binding.comment.visibility =
                if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
            // The pen icon follows the comment, so the two show or hide together.
            binding.pen.visibility =
                if (item.comment.isNotEmpty()) View.VISIBLE else View.GONE
        }

        private fun setOrderHistoryData(item: OrderHistory) {
            binding.orderStatus.text = item.orderStatusNameAndType.first
            binding.orderCreationDateTime.text = getOrderCreationDateTime(item.acceptedTime)
            binding.orderStatus.setTextColor(
                when (item.orderStatusNameAndType.second) {
                    OrderHistoryStatus.PAID -> Color.parseColor("#7879F1")
                    OrderHistoryStatus.CANCELLED -> Color.parseColor("#EB5757")
                    else -> Color.parseColor("#3E4958")
                }
            )
            binding.carInfo.text = item.carInfo
            binding.departure.text = item.departure
            // A null arrival shows the by-the-city string instead of a destination.
            binding.arrival.text = if (item.arrival == null)
                itemView.context.getString(R.string.by_the_city)
            else itemView.context.modifyArrival(item.arrival)
            binding.comment.text = item.comment
            binding.paymentImage.setImageResource(item.paymentImageRes)
            binding.totalCost.text = item.totalCost
            // The old price is hidden when its string is empty, but the strike flag is still set;
            // OR-ing it again on a recycled view changes nothing.
            binding.totalCostWithoutDiscount.visibility =
                if (item.totalCostWithoutDiscount.isNotEmpty()) View.VISIBLE else View.GONE
            // Strike-through marks the old, undiscounted price. It is added to the paint flags set
            // earlier.
            binding.totalCostWithoutDiscount.paintFlags =
                binding.totalCostWithoutDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.totalCostWithoutDiscount.text = item.totalCostWithoutDiscount
        }

        /**
         * Takes the first run of digits in acceptedTime as epoch milliseconds, so
         * "x1700000000000y" gives 1700000000000. Null, empty or digit-free input gives an empty
         * string, and a digit run too long for a Long makes toLong throw.
         */
        private fun getOrderCreationDateTime(acceptedTime: String?): String =
            if (acceptedTime.isNullOrEmpty()) ""
            else {
                "\\d+".toRegex().find(acceptedTime)?.value?.toLong()?.let {
                    DateTime(it).toString(
                        DateTimeFormat.forPattern("d MMMM YYYY, HH:mm").withLocale(locale)
                    )
                } ?: ""
            }
    }
}
