/*
 * Drives the comment sheet. The state starts as the default comment view and is replaced by the
 * order's stored comment once loaded. After onDone saves or clears that comment, it turns into the
 * dismiss state.
 */
package v2.ui.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import v2.data.repository.OrderRepository

@HiltViewModel
class CommentViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<CommentUiState>(CommentUiState.ShowComment())

    val uiState: StateFlow<CommentUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableUiState.value = CommentUiState.ShowComment(orderRepository.getOrder().comment)
        }
    }

    /**
     * Stores the comment, or clears it when blank, then closes the sheet.
     */
    fun onDone(comment: String) {
        viewModelScope.launch {
            // Blank includes whitespace only, so "  " clears the comment rather than storing
            // spaces.
            if (comment.isBlank()) orderRepository.clearComment() else orderRepository.setComment(comment)
            // Emitted after the write returns.
            mutableUiState.value = CommentUiState.Dismiss
        }
    }
}
