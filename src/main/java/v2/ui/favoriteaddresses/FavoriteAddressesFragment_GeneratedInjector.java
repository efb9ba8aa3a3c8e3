/*
 * Declares the method a Hilt component implements to inject a FavoriteAddressesFragment.
 */
package v2.ui.favoriteaddresses;

public interface FavoriteAddressesFragment_GeneratedInjector {
  void injectFavoriteAddressesFragment(FavoriteAddressesFragment favoriteAddressesFragment);
}
