/*
 * Declares one method that the injection component uses to fill AddPaymentMethodFragment's
 * injected members.
 */
package v2.ui.addpaymentmethod;

public interface AddPaymentMethodFragment_GeneratedInjector {
  void injectAddPaymentMethodFragment(AddPaymentMethodFragment addPaymentMethodFragment);
}
