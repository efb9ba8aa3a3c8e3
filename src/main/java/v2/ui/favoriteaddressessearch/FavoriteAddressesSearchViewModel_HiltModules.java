/*
 * Registers FavoriteAddressesSearchViewModel under its class key in two Dagger map multibindings.
 * BindsModule contributes the view model as a ViewModel entry, and KeyModule contributes a true
 * value under the same key.
 */
package v2.ui.favoriteaddressessearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules which register {@link FavoriteAddressesSearchViewModel} in the map-multibinding component.
 */
public final class FavoriteAddressesSearchViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated from outside.
   */
  private FavoriteAddressesSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoriteAddressesSearchViewModel.class)
    public abstract ViewModel binds(FavoriteAddressesSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoriteAddressesSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
