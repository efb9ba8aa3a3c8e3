/*
 * Declares one method, injectOptionsFragment, which takes the fragment to inject.
 */
package v2.ui.options;

public interface OptionsFragment_GeneratedInjector {
  void injectOptionsFragment(OptionsFragment optionsFragment);
}
