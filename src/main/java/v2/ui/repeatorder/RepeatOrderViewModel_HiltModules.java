/*
 * Registers RepeatOrderViewModel with Hilt's view model maps through two Dagger modules that share
 * one lazy class key.
 */
package v2.ui.repeatorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RepeatOrderViewModel_HiltModules {
  private RepeatOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself as the ViewModel entry for that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RepeatOrderViewModel.class)
    public abstract ViewModel binds(RepeatOrderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RepeatOrderViewModel.class)
    public static boolean provide() {
      // The value true only marks the class key as present.
      return true;
    }
  }
}
