/*
 * Declares the hook a Dagger component uses to inject a CarClassDetailsFragmentV2.
 */
package v2.ui.carclassdetails;

public interface CarClassDetailsFragmentV2_GeneratedInjector {
  void injectCarClassDetailsFragmentV2(CarClassDetailsFragmentV2 carClassDetailsFragmentV2);
}
