/*
 * Declares the method through which generated Hilt code injects a RepeatOrderFragment.
 */
package v2.ui.repeatorder;

public interface RepeatOrderFragment_GeneratedInjector {
  void injectRepeatOrderFragment(RepeatOrderFragment repeatOrderFragment);
}
