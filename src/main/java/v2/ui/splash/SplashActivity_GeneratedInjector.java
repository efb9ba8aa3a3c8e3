/*
 * Declares one method that injects dependencies into a given SplashActivity.
 */
package v2.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
