/*
 * Declares the one member-injection method that a Dagger component implements to fill the fields
 * of an OrderHistoryMenuFragment.
 */
package v2.ui.orderhistorymenu;

public interface OrderHistoryMenuFragment_GeneratedInjector {
  void injectOrderHistoryMenuFragment(OrderHistoryMenuFragment orderHistoryMenuFragment);
}
