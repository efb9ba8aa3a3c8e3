/*
 * Declares one method that takes a PaymentMethodsFullScreenFragment instance so its dependencies
 * can be injected into it.
 */
package v2.ui.paymentmethods;

public interface PaymentMethodsFullScreenFragment_GeneratedInjector {
  void injectPaymentMethodsFullScreenFragment(
      PaymentMethodsFullScreenFragment paymentMethodsFullScreenFragment);
}
