/*
 * Exposes order history as a PagingSource keyed by Int, and menu actions as a flow of
 * CustomerAction lists.
 */
package v2.data.repository

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import v2.data.network.model.orderhistory.OrderHistory
import v2.data.network.model.orderhistorymenu.CustomerAction

interface OrderHistoryRepository {

    val menuActions: Flow<List<CustomerAction>>

    val pagingSource: PagingSource<Int, OrderHistory>
}
