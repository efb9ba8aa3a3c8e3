/*
 * Builds AddressSearchViewModel instances for the dependency graph from four providers: the
 * address, settings and order repositories plus a SavedStateHandle. The constructor and create()
 * only store the providers; the real work happens in get(), which resolves them and passes the
 * results to the static newInstance. Because get() and any direct caller share newInstance, the
 * constructor's argument order is fixed in one place.
 */
package v2.ui.addresssearch;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;

public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Held as a provider, so each get() fetches a handle when the view model is created rather than
   * one captured when this factory was built.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public AddressSearchViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Resolves all four providers in field order and returns a fresh view model each time; nothing
    // is cached between calls.
    return newInstance(addressRepositoryProvider.get(), settingsRepositoryProvider.get(), orderRepositoryProvider.get(), stateProvider.get());
  }

  /**
   * Static entry point for the graph; it just wraps the four providers in a new factory without
   * resolving any of them.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new AddressSearchViewModel_Factory(addressRepositoryProvider, settingsRepositoryProvider, orderRepositoryProvider, stateProvider);
  }

  /**
   * Arguments must follow the view model constructor's order: address repository, settings
   * repository, order repository, then saved state.
   */
  public static AddressSearchViewModel newInstance(AddressRepository addressRepository,
      SettingsRepository settingsRepository, OrderRepository orderRepository,
      SavedStateHandle state) {
    return new AddressSearchViewModel(addressRepository, settingsRepository, orderRepository, state);
  }
}
