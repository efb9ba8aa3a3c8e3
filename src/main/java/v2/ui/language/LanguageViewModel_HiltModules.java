/*
 * Registers LanguageViewModel under its class key in two Dagger map multibindings. BindsModule
 * contributes the view model as a ViewModel, and KeyModule contributes a true value under the same
 * key.
 */
package v2.ui.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules which register {@link LanguageViewModel} in the map-multibinding component.
 */
public final class LanguageViewModel_HiltModules {
  /**
   * The private constructor blocks outside instantiation; only the nested modules are used.
   */
  private LanguageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LanguageViewModel.class)
    public abstract ViewModel binds(LanguageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LanguageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
