/*
 * Registers CodeConfirmationViewModel with Hilt's view model maps through two Dagger modules that
 * share the same lazy class key.
 */
package v2.ui.registration.codeconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CodeConfirmationViewModel_HiltModules {
  private CodeConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model itself as the ViewModel entry for that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CodeConfirmationViewModel.class)
    public abstract ViewModel binds(CodeConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CodeConfirmationViewModel.class)
    public static boolean provide() {
      // The value true only marks the class key as present.
      return true;
    }
  }
}
