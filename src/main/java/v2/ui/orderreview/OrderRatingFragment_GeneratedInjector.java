/*
 * Declares the one member-injection method that a Dagger component implements for an
 * OrderRatingFragment.
 */
package v2.ui.orderreview;

public interface OrderRatingFragment_GeneratedInjector {
  void injectOrderRatingFragment(OrderRatingFragment orderRatingFragment);
}
