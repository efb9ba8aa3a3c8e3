/*
 * Declares the one call through which the component fills LetzApplication's fields.
 */
package v2.application;

public interface LetzApplication_GeneratedInjector {
  void injectLetzApplication(LetzApplication letzApplication);
}
