/*
 * Registers CreateOrderViewModelV2 in Dagger multibinding maps keyed by its class. KeyModule puts
 * a true flag under that key, and BindsModule maps the same key to the view model instance, typed
 * as ViewModel.
 */
package v2.ui.createorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateOrderViewModelV2_HiltModules {
  private CreateOrderViewModelV2_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateOrderViewModelV2.class)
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
    @LazyClassKey(CreateOrderViewModelV2.class)
    public abstract ViewModel binds(CreateOrderViewModelV2 vm);
  }
}
