/*
 * Wraps the constant true flag from DetailsFavoriteAddressesViewModel's KeyModule in a Factory.
 * create always returns the one shared instance, and get() returns whatever provide() returns.
 */
package v2.ui.favoriteaddressesdetails;

import dagger.internal.Factory;

public final class DetailsFavoriteAddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailsFavoriteAddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsFavoriteAddressesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE lazily the first time create() runs, and class initialization
   * guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final DetailsFavoriteAddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsFavoriteAddressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
