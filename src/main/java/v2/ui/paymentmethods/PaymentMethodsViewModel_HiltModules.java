/*
 * Registers PaymentMethodsViewModel in two Dagger map multibindings, both keyed lazily by its
 * class. KeyModule adds a constant true entry for the class. BindsModule maps the same key to the
 * view model, exposed as a plain ViewModel.
 */
package v2.ui.paymentmethods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentMethodsViewModel_HiltModules {
  private PaymentMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodsViewModel.class)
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
    @LazyClassKey(PaymentMethodsViewModel.class)
    public abstract ViewModel binds(PaymentMethodsViewModel vm);
  }
}
