/*
 * Registers OrderDetailsHistoryViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule maps the key to the ViewModel instance, and KeyModule maps the same key to
 * true, marking the class as available.
 */
package v2.ui.orderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderDetailsHistoryViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private OrderDetailsHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrderDetailsHistoryViewModel.class)
    public abstract ViewModel binds(OrderDetailsHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderDetailsHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
