/*
 * Registers QrViewModel in two Dagger map multibindings keyed lazily by its class. KeyModule adds
 * a constant true entry under that key. BindsModule maps the same key to the view model, exposed
 * as a plain ViewModel.
 */
package v2.ui.qr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QrViewModel_HiltModules {
  private QrViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrViewModel.class)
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
    @LazyClassKey(QrViewModel.class)
    public abstract ViewModel binds(QrViewModel vm);
  }
}
