/*
 * Registers ScheduleTripViewModel in Dagger map multibindings, keyed lazily by its class.
 */
package v2.ui.scheduletrip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScheduleTripViewModel_HiltModules {
  private ScheduleTripViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model as a ViewModel map value, so a lookup by its class key finds
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScheduleTripViewModel.class)
    public abstract ViewModel binds(ScheduleTripViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in a second map, marking this view model as available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScheduleTripViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
