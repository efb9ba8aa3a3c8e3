/*
 * Exposes KeyModule.provide() as a Dagger factory, shared through one lazily created instance.
 */
package v2.ui.registration.codeconfirmation;

import dagger.internal.Factory;

public final class CodeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CodeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the returned value is always true.
   */
  public static boolean provide() {
    return CodeConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE when create() first touches this class, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CodeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
