/*
 * Supplies the constant true from KeyModule.provide as a Dagger factory, with a single shared
 * factory instance.
 */
package v2.ui.scheduletrip;

import dagger.internal.Factory;

public final class ScheduleTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScheduleTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class builds the shared instance only when create first touches it, and
    // class initialization runs that setup exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduleTripViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScheduleTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
