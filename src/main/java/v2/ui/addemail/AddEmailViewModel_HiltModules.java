/*
 * Registers AddEmailViewModel in two maps keyed by its class: one entry binds the view model as a
 * ViewModel, and the other files a boolean under the same key.
 */
package v2.ui.addemail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddEmailViewModel_HiltModules {
  private AddEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddEmailViewModel.class)
    public abstract ViewModel binds(AddEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
