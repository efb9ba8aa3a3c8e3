/*
 * Declares the one method that injects dependencies into a Service.
 */
package v2.service;

public interface Service_GeneratedInjector {

  void injectService(
      Service unsafeCastToService
  );

}
