/*
 * Declares the method a Hilt component implements to inject a DetailsFavoriteAddressesFragment.
 */
package v2.ui.favoriteaddressesdetails;

public interface DetailsFavoriteAddressesFragment_GeneratedInjector {
  void injectDetailsFavoriteAddressesFragment(
      DetailsFavoriteAddressesFragment detailsFavoriteAddressesFragment);
}
