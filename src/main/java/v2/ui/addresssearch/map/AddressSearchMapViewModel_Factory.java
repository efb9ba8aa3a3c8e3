/*
 * Builds AddressSearchMapViewModel instances for the dependency graph from five providers:
 * location, address, order and settings repositories plus a SavedStateHandle. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. get() then pulls
 * one value from each provider and hands them to the static newInstance, which is the single place
 * that calls the view model constructor. A direct caller holding ready instances can use
 * newInstance and skip the providers entirely.
 */
package v2.ui.addresssearch.map;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;

public final class AddressSearchMapViewModel_Factory implements Factory<AddressSearchMapViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Held as a provider, so each get() fetches a handle when the view model is created rather than
   * one captured when this factory was built.
   */
  private final Provider<SavedStateHandle> stateProvider;

  public AddressSearchMapViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public AddressSearchMapViewModel get() {
    // Resolves the five providers in field order, location first and state last, and returns a
    // fresh view model each time; nothing is cached between calls.
    return newInstance(locationRepositoryProvider.get(), addressRepositoryProvider.get(), orderRepositoryProvider.get(), settingsRepositoryProvider.get(), stateProvider.get());
  }

  /**
   * Static entry point for the graph; it wraps the five providers in a new factory without
   * resolving any of them, so a provider that fails only fails later, inside get().
   */
  public static AddressSearchMapViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new AddressSearchMapViewModel_Factory(locationRepositoryProvider, addressRepositoryProvider, orderRepositoryProvider, settingsRepositoryProvider, stateProvider);
  }

  /**
   * Arguments must follow the view model constructor's order: location, address, order and
   * settings repositories, then saved state.
   */
  public static AddressSearchMapViewModel newInstance(LocationRepository locationRepository,
      AddressRepository addressRepository, OrderRepository orderRepository,
      SettingsRepository settingsRepository, SavedStateHandle state) {
    return new AddressSearchMapViewModel(locationRepository, addressRepository, orderRepository, settingsRepository, state);
  }
}
