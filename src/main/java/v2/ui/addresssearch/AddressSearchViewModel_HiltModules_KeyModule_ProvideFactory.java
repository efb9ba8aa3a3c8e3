/*
 * Supplies the AddressSearchViewModel KeyModule's constant true through the Factory interface,
 * sharing one instance that is created lazily on first use.
 */
package v2.ui.addresssearch;

import dagger.internal.Factory;

public final class AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Hands back the same shared instance on every call; no new factory is allocated.
   */
  public static AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's instance is built only when create() first touches it, and JVM class
   * initialization makes that happen once even with concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
