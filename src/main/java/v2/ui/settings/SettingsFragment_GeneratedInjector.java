/*
 * Declares one method that injects dependencies into a given SettingsFragment.
 */
package v2.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
