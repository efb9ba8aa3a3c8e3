/*
 * Registers OptionsViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps the key to the ViewModel itself, and KeyModule maps the same key to true,
 * marking the class as present.
 */
package v2.ui.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OptionsViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private OptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OptionsViewModel.class)
    public abstract ViewModel binds(OptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OptionsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
