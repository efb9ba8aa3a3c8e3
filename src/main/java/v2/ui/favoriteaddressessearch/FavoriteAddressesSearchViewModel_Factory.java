/*
 * Builds FavoriteAddressesSearchViewModel objects for Dagger. The constructor stores one Provider
 * per dependency, and each get() call asks both providers for an instance and hands them to
 * newInstance, which calls the view model constructor. create is the static entry point that wraps
 * a pair of providers.
 */
package v2.ui.favoriteaddressessearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;
import v2.data.repository.SettingsRepository;

public final class FavoriteAddressesSearchViewModel_Factory implements Factory<FavoriteAddressesSearchViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public FavoriteAddressesSearchViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public FavoriteAddressesSearchViewModel get() {
    // Both providers are read on every call, so whether the repositories are shared between view
    // models depends on how they themselves are scoped, not on this factory.
    return newInstance(addressRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static FavoriteAddressesSearchViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new FavoriteAddressesSearchViewModel_Factory(addressRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Usable on its own when both repositories are already resolved; the argument order follows the
   * view model constructor.
   */
  public static FavoriteAddressesSearchViewModel newInstance(AddressRepository addressRepository,
      SettingsRepository settingsRepository) {
    return new FavoriteAddressesSearchViewModel(addressRepository, settingsRepository);
  }
}
