/*
 * Exposes AddBankCard KeyModule's constant true as a Dagger Factory. create returns one shared
 * instance from a lazily loaded holder class, and get delegates to the static provide, which
 * forwards to KeyModule.
 */
package v2.ui.addbankcard;

import dagger.internal.Factory;

public final class AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBankCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBankCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
