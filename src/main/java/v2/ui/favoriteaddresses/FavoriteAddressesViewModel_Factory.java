/*
 * Creates FavoriteAddressesViewModel objects from an AddressRepository Provider. get() fetches the
 * repository and passes it through newInstance to the constructor, so each call returns a new view
 * model.
 */
package v2.ui.favoriteaddresses;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;

public final class FavoriteAddressesViewModel_Factory implements Factory<FavoriteAddressesViewModel> {
  private final Provider<AddressRepository> repositoryProvider;

  public FavoriteAddressesViewModel_Factory(Provider<AddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoriteAddressesViewModel get() {
    // The repository is fetched on every call; whether calls share one repository depends on how
    // the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FavoriteAddressesViewModel_Factory create(
      Provider<AddressRepository> repositoryProvider) {
    return new FavoriteAddressesViewModel_Factory(repositoryProvider);
  }

  public static FavoriteAddressesViewModel newInstance(AddressRepository repository) {
    return new FavoriteAddressesViewModel(repository);
  }
}
