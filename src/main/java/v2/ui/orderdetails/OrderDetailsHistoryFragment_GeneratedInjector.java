/*
 * Declares one method, injectOrderDetailsHistoryFragment, which takes the fragment to inject.
 */
package v2.ui.orderdetails;

public interface OrderDetailsHistoryFragment_GeneratedInjector {
  void injectOrderDetailsHistoryFragment(OrderDetailsHistoryFragment orderDetailsHistoryFragment);
}
