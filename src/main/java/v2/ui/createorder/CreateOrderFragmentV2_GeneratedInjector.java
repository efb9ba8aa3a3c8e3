/*
 * Declares the method a Hilt component implements to inject a CreateOrderFragmentV2.
 */
package v2.ui.createorder;

public interface CreateOrderFragmentV2_GeneratedInjector {
  void injectCreateOrderFragmentV2(CreateOrderFragmentV2 createOrderFragmentV2);
}
