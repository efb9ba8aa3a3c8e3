/*
 * Declares one method that injects dependencies into a given SupportFragment.
 */
package v2.ui.support;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
