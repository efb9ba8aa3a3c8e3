/*
 * Exposes the car classes from the settings repository as UI state and records the user's chosen
 * class in the order repository. The settings are read once for each start of the flow, converted
 * to class items and packed together with the rent-car URL and the selection callback. Until that
 * finishes, collectors see a default CarClassDetailsUiState.
 */
package v2.ui.carclassdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import v2.data.externalmodel.ClassItem
import v2.data.network.model.common.toClassItem
import v2.data.network.model.settingsnetwork.classes
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository

@HiltViewModel
class CarClassDetailsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    /**
     * With WhileSubscribed(0), the upstream stops as soon as the last collector leaves, and the
     * next collector restarts it, which fetches the settings again.
     */
    val uiState: StateFlow<CarClassDetailsUiState> = flow {
        emit(settingsRepository.getSettings().classes)
    }.map { classes ->
        CarClassDetailsUiState(
            classes = classes.map { it.toClassItem() },
            rentCarUrl = settingsRepository.getRentCarUrl(),
            onSelect = ::onClassSelected
        )
    }.stateIn(
        scope = viewModelScope,
        initialValue = CarClassDetailsUiState(),
        started = SharingStarted.WhileSubscribed(0)
    )

    private fun onClassSelected(classItem: ClassItem?) {
        // A null selection is ignored, and nothing is written to the order repository.
        classItem ?: return
        viewModelScope.launch {
            orderRepository.setTransportClassType(classItem.type)
        }
    }

}
