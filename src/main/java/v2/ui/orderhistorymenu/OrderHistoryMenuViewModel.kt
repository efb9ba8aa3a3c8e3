/*
 * Holds the order history menu's UI state and runs a chosen customer action through the
 * repository. The actions are read from SavedStateHandle and seed the first ActionsUiState.
 * processAdditionalAction switches the state to loading, then to an error message or the completed
 * action, and the screen observes these through uiState.
 */
package v2.ui.orderhistorymenu

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import v2.data.network.model.DataState
import v2.data.network.model.orderhistorymenu.CustomerAction
import v2.data.repository.OrderHistoryMenuRepository

@HiltViewModel
class OrderHistoryMenuViewModel @Inject constructor(
  private val orderHistoryMenuRepository: OrderHistoryMenuRepository,
  savedStateHandle: SavedStateHandle
) : ViewModel() {
  /**
   * A missing or null entry yields an empty array instead of throwing, unlike
   * fromSavedStateHandle.
   */
  private val customerActions: Array<CustomerAction> =
    (savedStateHandle.get<Array<Parcelable>>(CUSTOMER_ACTIONS_KEY)?.map { it as CustomerAction }
      ?.toTypedArray() ?: emptyArray())

  private val mutableUiState =
    MutableStateFlow(ActionsUiState(customerActions.toList()))
  val uiState: StateFlow<ActionsUiState>
    get() = mutableUiState.asStateFlow()

  fun processAdditionalAction(action: CustomerAction) {
    viewModelScope.launch {
      // Each update replaces the whole state; the actions list is not passed again, so
      // ActionsUiState's own defaults apply.
      mutableUiState.update {
        ActionsUiState(isLoading = true)
      }

      val result = orderHistoryMenuRepository.executeAction(action)
      // A result that is neither Error nor Success leaves the loading state in place.
      if (result is DataState.Error) {
        mutableUiState.update {
          ActionsUiState(error = result.message)
        }
      } else if (result is DataState.Success) {
        mutableUiState.update {
          ActionsUiState(action = action)
        }
      }
    }
  }

  companion object {
    /**
     * Must match the key OrderHistoryMenuFragmentArgs writes.
     */
    private const val CUSTOMER_ACTIONS_KEY = "customerActions"
  }
}
