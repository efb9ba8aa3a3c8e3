/*
 * Exposes OnboardingFeaturesViewModel_HiltModules.KeyModule.provide as a Factory<Boolean>. get()
 * and the static provide() both delegate to it, and create() hands out one shared instance.
 */
package v2.ui.onboardingfeature;

import dagger.internal.Factory;

public final class OnboardingFeaturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingFeaturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingFeaturesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built when the holder class is first initialized, which happens on the first
     * create() call, and only once.
     */
    private static final OnboardingFeaturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingFeaturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
