/*
 * Adapts the static KeyModule.provide marker to Dagger's Factory of Boolean. A single instance,
 * created lazily in a holder class, is returned by every create call, and get returns the
 * forwarded value.
 */
package v2.ui.orderreview;

import dagger.internal.Factory;

public final class OrderRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderRatingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only when create first touches it, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    private static final OrderRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
