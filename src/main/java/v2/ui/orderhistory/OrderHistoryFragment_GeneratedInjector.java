/*
 * Declares one method, injectOrderHistoryFragment, which takes the fragment to inject.
 */
package v2.ui.orderhistory;

public interface OrderHistoryFragment_GeneratedInjector {
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
