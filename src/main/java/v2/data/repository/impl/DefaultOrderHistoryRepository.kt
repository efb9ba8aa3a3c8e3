/*
 * Supplies order history to Paging 3 one page at a time and broadcasts the customer menu actions
 * from each successful response. Each load runs on the IO dispatcher and builds a request from the
 * locale's language, the user's session id, the page number and the requested load size. A
 * successful response with a body first emits its actions on the shared flow, then returns the
 * mapped items as a page. A thrown exception, an unsuccessful status or a missing body each end
 * the load as an error result.
 */
package v2.data.repository.impl

import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import v2.coroutines.Dispatchers
import v2.data.datasource.LocalizationDataSource
import v2.data.datasource.OrderHistoryDataSource
import v2.data.datasource.UserDataSource
import v2.data.network.model.orderhistory.OrderHistory
import v2.data.network.model.orderhistory.OrderHistoryConfig
import v2.data.network.model.orderhistory.OrderHistoryItem
import v2.data.network.model.orderhistory.toOrderHistory
import v2.data.network.model.orderhistorymenu.CustomerAction
import v2.data.repository.OrderHistoryRepository

class DefaultOrderHistoryRepository @Inject constructor(
    private val orderHistoryDataSource: OrderHistoryDataSource,
    private val userDataSource: UserDataSource,
    private val localizationSource: LocalizationDataSource,
    private val dispatchers: Dispatchers,
) : OrderHistoryRepository {
    companion object {
        /**
         * Pages are numbered from 1, and the initial load, which has no key, starts here.
         */
        private const val FIRST_PAGE_ID = 1
    }

    /**
     * There is no replay or buffer, so actions emitted while nobody collects are dropped, and emit
     * suspends the load until the current collectors take the value.
     */
    private val mutableMenuActions = MutableSharedFlow<List<CustomerAction>>()
    override val menuActions: SharedFlow<List<CustomerAction>>
        get() = mutableMenuActions.asSharedFlow()

    /**
     * Each read builds a new PagingSource instance, so every read can supply a fresh source.
     */
    override val pagingSource
        get() = object : PagingSource<Int, OrderHistory>() {
            override fun getRefreshKey(state: PagingState<Int, OrderHistory>): Int? {
                val anchorPosition = state.anchorPosition ?: return null
                val closestPage = state.closestPageToPosition(anchorPosition)

                // Refresh resumes near the anchor. prevKey is always null here, so nextKey minus
                // one is used: a page with nextKey 4 refreshes from page 3. With no anchor or
                // page, null makes the refresh start at page 1.
                return closestPage?.prevKey?.let { it + 1 } ?: closestPage?.nextKey?.minus(1)
            }

            override suspend fun load(
                params: LoadParams<Int>
            ): PagingSource.LoadResult<Int, OrderHistory> =
                withContext(dispatchers.io) {
                    val currentPage = params.key ?: FIRST_PAGE_ID
                    // Only the request itself is guarded; failures there become an error result
                    val response = try {
                        orderHistoryDataSource.getOrdersHistory(
                            OrderHistoryConfig(
                                simpleMode = true,
                                culture = localizationSource.getLocale().language,
                                sessionId = userDataSource.getUser().sessionId,
                                pageNumber = currentPage,
                                pageSize = params.loadSize
                            )
                        )
                    } catch (e: Throwable) {
                        // Returns from the withContext block, so the response handling below is
                        // skipped.
                        return@withContext LoadResult.Error(e)
                    }
                    val ordersDataResponse = response.body()
                    if (response.isSuccessful && ordersDataResponse != null) {
                        mutableMenuActions.emit(ordersDataResponse.actions)
                        val ordersHistoryList = ordersDataResponse.items
                        LoadResult.Page(
                            data = ordersHistoryList.map(OrderHistoryItem::toOrderHistory),
                            prevKey = null,
                            nextKey = if (ordersHistoryList.isEmpty()) null else currentPage + 1
                        )
                    } else {
                        LoadResult.Error(Exception("Stub"))
                    }
                }
        }
}
