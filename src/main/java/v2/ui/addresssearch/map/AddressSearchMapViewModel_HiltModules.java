/*
 * Registers AddressSearchMapViewModel in two maps keyed by its class: one entry binds the view
 * model as a ViewModel, and the other files a boolean under that same key.
 */
package v2.ui.addresssearch.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressSearchMapViewModel_HiltModules {
  private AddressSearchMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddressSearchMapViewModel.class)
    public abstract ViewModel binds(AddressSearchMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressSearchMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
