/*
 * Declares one method that the injection component uses to fill
 * AddPaymentMethodFullScreenFragment's injected members.
 */
package v2.ui.addpaymentmethod;

public interface AddPaymentMethodFullScreenFragment_GeneratedInjector {
  void injectAddPaymentMethodFullScreenFragment(
      AddPaymentMethodFullScreenFragment addPaymentMethodFullScreenFragment);
}
