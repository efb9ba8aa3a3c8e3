/*
 * Declares one method that the injection component uses to fill AddressSearchMapFragment's
 * injected members.
 */
package v2.ui.addresssearch.map;

public interface AddressSearchMapFragment_GeneratedInjector {
  void injectAddressSearchMapFragment(AddressSearchMapFragment addressSearchMapFragment);
}
