/*
 * Registers InvoiceViewModel under its class key in two Dagger map multibindings. BindsModule
 * contributes the view model as a ViewModel, and KeyModule contributes a true value under the same
 * key.
 */
package v2.ui.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules which register {@link InvoiceViewModel} in the map-multibinding component.
 */
public final class InvoiceViewModel_HiltModules {
  private InvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvoiceViewModel.class)
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true, so the class key alone tells this entry apart from the others in
     * the boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(InvoiceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
