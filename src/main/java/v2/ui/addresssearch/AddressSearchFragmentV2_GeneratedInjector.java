/*
 * Declares one method that the injection component uses to fill AddressSearchFragmentV2's injected
 * members.
 */
package v2.ui.addresssearch;

public interface AddressSearchFragmentV2_GeneratedInjector {
  void injectAddressSearchFragmentV2(AddressSearchFragmentV2 addressSearchFragmentV2);
}
