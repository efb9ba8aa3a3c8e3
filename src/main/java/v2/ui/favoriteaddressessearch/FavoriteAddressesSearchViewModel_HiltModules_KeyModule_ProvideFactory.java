/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get() and the static provide() both delegate to
 * it, and create() returns one shared instance.
 */
package v2.ui.favoriteaddressessearch;

import dagger.internal.Factory;

public final class FavoriteAddressesSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteAddressesSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FavoriteAddressesSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create() first touches it, and JVM
   * class initialization makes sure only one is built.
   */
  private static final class InstanceHolder {
    private static final FavoriteAddressesSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteAddressesSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
