/*
 * Declares the single method through which a FavoriteAddressesSearchFragment instance receives its
 * injected dependencies.
 */
package v2.ui.favoriteaddressessearch;

public interface FavoriteAddressesSearchFragment_GeneratedInjector {
  void injectFavoriteAddressesSearchFragment(FavoriteAddressesSearchFragment favoriteAddressesSearchFragment);
}
