/*
 * Holds the onboarding features to show; the list stays empty until settings load.
 */
package v2.ui.onboardingfeature

import v2.data.externalmodel.OnboardingFeatureModel

data class OnboardingFeaturesUiState(
  val features: List<OnboardingFeatureModel> = emptyList(),
)
