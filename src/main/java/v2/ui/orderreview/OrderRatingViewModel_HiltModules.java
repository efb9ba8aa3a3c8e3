/*
 * Adds OrderRatingViewModel to two Dagger class-keyed maps. KeyModule contributes a true flag to a
 * Boolean map, and BindsModule contributes the instance, typed as ViewModel, to a ViewModel map
 * under the same lazy key.
 */
package v2.ui.orderreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderRatingViewModel_HiltModules {
  private OrderRatingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrderRatingViewModel.class)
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
    @LazyClassKey(OrderRatingViewModel.class)
    public abstract ViewModel binds(OrderRatingViewModel vm);
  }
}
