/*
 * Builds DetailsFavoriteAddressesViewModel from two Providers, one for an AddressRepository and
 * one for a SavedStateHandle. get() draws one value from each, repository first, and hands them
 * through newInstance to the constructor. Each call yields a new view model.
 */
package v2.ui.favoriteaddressesdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;

public final class DetailsFavoriteAddressesViewModel_Factory implements Factory<DetailsFavoriteAddressesViewModel> {
  private final Provider<AddressRepository> repositoryProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public DetailsFavoriteAddressesViewModel_Factory(
      Provider<AddressRepository> repositoryProvider, Provider<SavedStateHandle> stateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DetailsFavoriteAddressesViewModel get() {
    // The repository provider runs before the state provider. If the first throws, the state
    // provider is never asked.
    return newInstance(repositoryProvider.get(), stateProvider.get());
  }

  public static DetailsFavoriteAddressesViewModel_Factory create(
      Provider<AddressRepository> repositoryProvider, Provider<SavedStateHandle> stateProvider) {
    return new DetailsFavoriteAddressesViewModel_Factory(repositoryProvider, stateProvider);
  }

  public static DetailsFavoriteAddressesViewModel newInstance(AddressRepository repository,
      SavedStateHandle state) {
    // Both arguments reach the constructor unchanged, with no null checks here.
    return new DetailsFavoriteAddressesViewModel(repository, state);
  }
}
