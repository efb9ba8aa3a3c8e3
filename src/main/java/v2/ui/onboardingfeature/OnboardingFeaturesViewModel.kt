/*
 * Loads onboarding features from settings into a StateFlow for the screen, and reports their keys
 * as viewed when the last page is reached. The uiState flow fills the features list that
 * onLastPageSelected reads, so a report made before loading sends an empty key list.
 */
package v2.ui.onboardingfeature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import v2.data.externalmodel.OnboardingFeatureModel
import v2.data.network.model.DataState
import v2.data.network.model.settingsnetwork.toFeatureModel
import v2.data.repository.CustomerDataRepository
import v2.data.repository.SettingsRepository

@HiltViewModel
class OnboardingFeaturesViewModel @Inject constructor(
  private val settingsRepository: SettingsRepository,
  private val customerDataRepository: CustomerDataRepository,
) : ViewModel() {

  private var features: List<OnboardingFeatureModel> = emptyList()
  private var areFeaturesSet: Boolean = false

  /**
   * Settings are fetched only while subscribed and fetched again on resubscription; features are
   * sorted ascending by displayOrder.
   */
  val uiState: StateFlow<OnboardingFeaturesUiState> = flow {
    val settings = settingsRepository.getSettings()
    features = settings.settings.onboardingFeatures
      .sortedBy { it.displayOrder }
      .map { it.toFeatureModel() }

    emit(OnboardingFeaturesUiState(features))
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = OnboardingFeaturesUiState(),
  )

  fun onLastPageSelected() {
    viewModelScope.launch {
      if (!areFeaturesSet) {
        val setResult =
          customerDataRepository.setViewedOnboardingFeatures(features.map { it.key })

        // Only a Success result stops further reports; any other result leaves the flag false, so
        // the next last-page selection retries.
        areFeaturesSet = setResult is DataState.Success
      }
    }
  }
}
