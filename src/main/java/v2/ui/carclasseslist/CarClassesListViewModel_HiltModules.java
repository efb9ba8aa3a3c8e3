/*
 * Adds CarClassesListViewModel to two Dagger map multibindings keyed lazily by its class.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps the same key to
 * the constant true. Private constructors keep both module holders from being created.
 */
package v2.ui.carclasseslist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CarClassesListViewModel_HiltModules {
  private CarClassesListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarClassesListViewModel.class)
    public abstract ViewModel binds(CarClassesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarClassesListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
