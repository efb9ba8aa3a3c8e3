/*
 * Shows order history to the screen as two StateFlows tied to viewModelScope: one carries paged
 * orders from the repository's paging source and the other carries the repository's menu actions.
 * Each starts only when first collected and holds a placeholder until then.
 */
package v2.ui.orderhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import v2.data.network.model.orderhistorymenu.CustomerAction
import v2.data.repository.OrderHistoryRepository

@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
    private val orderHistoryRepository: OrderHistoryRepository
) : ViewModel() {
    /**
     * isLoading stays true only until the first PagingData arrives, and every later emission has
     * isLoading false and a null error.
     */
    val uiState: StateFlow<OrderHistoryUiState> = Pager(
        // The first load asks for one page too: the server's pages are numbered by their size.
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = { orderHistoryRepository.pagingSource }
    ).flow
        .cachedIn(viewModelScope)
        .map { pagingData ->
            OrderHistoryUiState(
                pagingData = pagingData,
                isLoading = false
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = OrderHistoryUiState(isLoading = true)
        )

    /**
     * Stays an empty list until the repository's flow emits.
     */
    val menuActions: StateFlow<List<CustomerAction>> = orderHistoryRepository.menuActions
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = emptyList()
        )
}
