/*
 * Declares the method through which generated Hilt code injects a RegistrationFragment.
 */
package v2.ui.registration.registration;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
