/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>; get and the static provide both
 * delegate to KeyModule.provide.
 */
package v2.ui.carclassdetails;

import dagger.internal.Factory;

public final class CarClassDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarClassDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarClassDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, which the JVM builds when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CarClassDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarClassDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
