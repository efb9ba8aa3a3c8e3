/*
 * Declares the hook a Dagger component uses to inject a CarClassesListFragment.
 */
package v2.ui.carclasseslist;

public interface CarClassesListFragment_GeneratedInjector {
  void injectCarClassesListFragment(CarClassesListFragment carClassesListFragment);
}
