package v2.ui.registration;

/**
 * Declares one method that takes a RegistrationActivity instance so its dependencies can be
 * injected into it.
 */
public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
