/*
 * Declares the hook a Dagger component uses to inject a BaseActivity.
 */
package v2.ui.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
