/*
 * One snapshot of the order history screen: paged orders, a loading flag and an optional error.
 */
package v2.ui.orderhistory

import androidx.paging.PagingData
import v2.data.network.model.orderhistory.OrderHistory

data class OrderHistoryUiState(
    val pagingData: PagingData<OrderHistory> = PagingData.empty(),
    val isLoading: Boolean,
    val error: String? = null
)
