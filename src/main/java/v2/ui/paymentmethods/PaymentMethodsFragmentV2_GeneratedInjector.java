/*
 * Declares one method that takes a PaymentMethodsFragmentV2 instance so its dependencies can be
 * injected into it.
 */
package v2.ui.paymentmethods;

public interface PaymentMethodsFragmentV2_GeneratedInjector {
  void injectPaymentMethodsFragmentV2(PaymentMethodsFragmentV2 paymentMethodsFragmentV2);
}
