/*
 * Fills the six repository fields of an existing Service instance from dependency-injection
 * providers. The constructor or create captures one Provider per repository. Later, injectMembers
 * asks each provider for a value and hands it to a matching static setter that writes the field
 * directly. The static setters can also be called on their own to set a single field. Nothing is
 * cached here, so each injectMembers call takes fresh values from the providers.
 */
package v2.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.OrderDetailsRepository;
import v2.data.repository.OrderNetworkRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;

public final class Service_MembersInjector implements MembersInjector<Service> {
  /**
   * Providers are held instead of values, so lookup waits until injectMembers runs, and each
   * provider decides whether it returns a shared instance or a new one.
   */
  private final Provider<OrderNetworkRepository> orderNetworkRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public Service_MembersInjector(
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.orderNetworkRepositoryProvider = orderNetworkRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface type; no
   * provider is called until injectMembers.
   */
  public static MembersInjector<Service> create(
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new Service_MembersInjector(orderNetworkRepositoryProvider, settingsRepositoryProvider, orderDetailsRepositoryProvider, orderRepositoryProvider, locationRepositoryProvider, addressRepositoryProvider);
  }

  @Override
  public void injectMembers(Service instance) {
    injectOrderNetworkRepository(instance, orderNetworkRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectOrderDetailsRepository(instance, orderDetailsRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so Service must expose it with at least package visibility. No null
   * check is made, so a null argument is stored as is.
   */
  public static void injectOrderNetworkRepository(Service instance,
      OrderNetworkRepository orderNetworkRepository) {
    instance.orderNetworkRepository = orderNetworkRepository;
  }

  public static void injectSettingsRepository(Service instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectOrderDetailsRepository(Service instance,
      OrderDetailsRepository orderDetailsRepository) {
    instance.orderDetailsRepository = orderDetailsRepository;
  }

  public static void injectOrderRepository(Service instance, OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectLocationRepository(Service instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  public static void injectAddressRepository(Service instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }
}
