/*
 * Declares the single method through which a LanguageFragment instance receives its injected
 * dependencies.
 */
package v2.ui.language;

public interface LanguageFragment_GeneratedInjector {
  void injectLanguageFragment(LanguageFragment languageFragment);
}
