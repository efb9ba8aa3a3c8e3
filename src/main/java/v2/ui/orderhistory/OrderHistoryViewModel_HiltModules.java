/*
 * Registers OrderHistoryViewModel in two Dagger map multibindings under a lazy class key.
 * BindsModule maps the key to the ViewModel instance, and KeyModule maps the same key to true so
 * its presence can be checked.
 */
package v2.ui.orderhistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderHistoryViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the nested modules.
   */
  private OrderHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    public abstract ViewModel binds(OrderHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
