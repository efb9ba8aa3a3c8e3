/*
 * Declares one method that the injection component uses to fill AddressSearchContainerFragment's
 * injected members.
 */
package v2.ui.addresssearch;

public interface AddressSearchContainerFragment_GeneratedInjector {
  void injectAddressSearchContainerFragment(
      AddressSearchContainerFragment addressSearchContainerFragment);
}
