/*
 * Registers DetailsFavoriteAddressesViewModel in Dagger multibinding maps keyed by its class.
 * KeyModule contributes a true flag for that key, and BindsModule maps the same key to the view
 * model instance, typed as ViewModel.
 */
package v2.ui.favoriteaddressesdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailsFavoriteAddressesViewModel_HiltModules {
  private DetailsFavoriteAddressesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailsFavoriteAddressesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailsFavoriteAddressesViewModel.class)
    public abstract ViewModel binds(DetailsFavoriteAddressesViewModel vm);
  }
}
