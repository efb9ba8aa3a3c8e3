/*
 * Supplies the AddressSearchMapViewModel KeyModule's constant true through the Factory interface,
 * sharing one instance that is created lazily on first use.
 */
package v2.ui.addresssearch.map;

import dagger.internal.Factory;

public final class AddressSearchMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the same shared instance on every call; no new factory is allocated.
   */
  public static AddressSearchMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressSearchMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's instance is built only when create() first touches it, and JVM class
   * initialization makes that happen once even with concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final AddressSearchMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSearchMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
