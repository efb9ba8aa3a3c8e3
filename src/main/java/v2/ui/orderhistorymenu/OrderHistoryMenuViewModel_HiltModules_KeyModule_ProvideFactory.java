/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create hands out one shared instance
 * held in a nested class, and get boxes the marker that provide forwards.
 */
package v2.ui.orderhistorymenu;

import dagger.internal.Factory;

public final class OrderHistoryMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderHistoryMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderHistoryMenuViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final OrderHistoryMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderHistoryMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
