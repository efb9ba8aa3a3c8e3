/*
 * Registers OnboardingFeaturesViewModel under its class key in two Dagger map multibindings.
 * BindsModule contributes the view model as a ViewModel, and KeyModule contributes a true value
 * under the same class key.
 */
package v2.ui.onboardingfeature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules which register {@link OnboardingFeaturesViewModel} in the map-multibinding component.
 */
public final class OnboardingFeaturesViewModel_HiltModules {
  private OnboardingFeaturesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnboardingFeaturesViewModel.class)
    public abstract ViewModel binds(OnboardingFeaturesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnboardingFeaturesViewModel.class)
    public static boolean provide() {
      // Returns the constant true; the key, not the value, distinguishes this entry in the boolean
      // map.
      return true;
    }
  }
}
