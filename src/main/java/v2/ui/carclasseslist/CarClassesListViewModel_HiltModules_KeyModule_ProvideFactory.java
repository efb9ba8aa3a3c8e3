/*
 * Wraps KeyModule's constant true in a Dagger Factory<Boolean>; get and the static provide both
 * forward to KeyModule.provide.
 */
package v2.ui.carclasseslist;

import dagger.internal.Factory;

public final class CarClassesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CarClassesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CarClassesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single shared instance is created once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CarClassesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarClassesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
