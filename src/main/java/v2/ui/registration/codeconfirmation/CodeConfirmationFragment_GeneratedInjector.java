/*
 * Declares the method through which generated Hilt code injects a CodeConfirmationFragment.
 */
package v2.ui.registration.codeconfirmation;

public interface CodeConfirmationFragment_GeneratedInjector {
  void injectCodeConfirmationFragment(CodeConfirmationFragment codeConfirmationFragment);
}
