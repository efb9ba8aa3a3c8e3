/*
 * Declares the method a Hilt component implements to inject an EditCardFragment.
 */
package v2.ui.editcard;

public interface EditCardFragment_GeneratedInjector {
  void injectEditCardFragment(EditCardFragment editCardFragment);
}
