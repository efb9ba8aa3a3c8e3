/*
 * Registers AddBankCardViewModel in multibound maps keyed by its class. BindsModule adds the view
 * model as a ViewModel entry, and KeyModule adds a true entry under the same class key.
 */
package v2.ui.addbankcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddBankCardViewModel_HiltModules {
  private AddBankCardViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @LazyClassKey(AddBankCardViewModel.class)
    @IntoMap
    @Binds
    public abstract ViewModel binds(
        AddBankCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @LazyClassKey(AddBankCardViewModel.class)
    @IntoMap
    @Provides
    public static boolean provide() {
      return true;
    }
  }
}
