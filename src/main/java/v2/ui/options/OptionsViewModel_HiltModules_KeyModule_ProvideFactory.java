/*
 * Exposes KeyModule.provide as a Factory<Boolean> whose get always yields true. create hands out
 * one shared instance, which the nested holder class builds on first access.
 */
package v2.ui.options;

import dagger.internal.Factory;

public final class OptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only when INSTANCE is first read, so create needs no locking.
   */
  private static final class InstanceHolder {
    private static final OptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
