/*
 * Declares the one member-injection method that a Dagger component implements for an
 * OrderStateV2Fragment.
 */
package v2.ui.orderstate;

public interface OrderStateV2Fragment_GeneratedInjector {
  void injectOrderStateV2Fragment(OrderStateV2Fragment orderStateV2Fragment);
}
