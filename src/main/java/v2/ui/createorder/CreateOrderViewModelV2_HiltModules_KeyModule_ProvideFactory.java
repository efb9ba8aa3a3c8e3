/*
 * Exposes KeyModule's constant true flag through the Factory interface. get() and provide() both
 * delegate to KeyModule.provide, and create always returns the one shared instance.
 */
package v2.ui.createorder;

import dagger.internal.Factory;

public final class CreateOrderViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateOrderViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateOrderViewModelV2_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first uses it; JVM class
   * initialization ensures that only one is built.
   */
  private static final class InstanceHolder {
    private static final CreateOrderViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateOrderViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
