/*
 * Registers PromoViewModel in two Dagger map multibindings keyed lazily by its class. KeyModule
 * adds a constant true entry under that key. BindsModule maps the same key to the view model,
 * exposed as a plain ViewModel.
 */
package v2.ui.promo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PromoViewModel_HiltModules {
  private PromoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PromoViewModel.class)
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
    @LazyClassKey(PromoViewModel.class)
    public abstract ViewModel binds(PromoViewModel vm);
  }
}
