/*
 * Declares the single method through which an OnboardingFeaturesFragment instance receives its
 * injected dependencies.
 */
package v2.ui.onboardingfeature;

public interface OnboardingFeaturesFragment_GeneratedInjector {
  void injectOnboardingFeaturesFragment(OnboardingFeaturesFragment onboardingFeaturesFragment);
}
