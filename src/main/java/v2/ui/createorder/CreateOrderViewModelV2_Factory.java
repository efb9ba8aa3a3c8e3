/*
 * Builds CreateOrderViewModelV2 instances for Dagger from nine Providers, one for each constructor
 * argument. The providers are captured once in the constructor and never replaced. Each get() call
 * pulls one value from every provider, in constructor-argument order, and passes them through
 * newInstance to the view model constructor. create is the static entry point a component uses to
 * wire up the providers. newInstance does the same construction from ready values, so code that
 * already holds the dependencies can skip the providers.
 */
package v2.ui.createorder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.OrderCostRepository;
import v2.data.repository.OrderNetworkRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.util.MonitorConnectivityStatus;
import v2.util.SettingsPartsUtil;

public final class CreateOrderViewModelV2_Factory implements Factory<CreateOrderViewModelV2> {
  /**
   * Every provider field is final and assigned once in the constructor, and none is asked for a
   * value until get() runs. Holding a provider therefore does no work until a view model is
   * actually requested.
   */
  private final Provider<MonitorConnectivityStatus> monitorProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderNetworkRepository> orderNetworkRepositoryProvider;

  private final Provider<OrderCostRepository> orderCostRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SettingsPartsUtil> settingsPartsUtilProvider;

  private final Provider<Context> contextProvider;

  public CreateOrderViewModelV2_Factory(Provider<MonitorConnectivityStatus> monitorProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsPartsUtil> settingsPartsUtilProvider, Provider<Context> contextProvider) {
    this.monitorProvider = monitorProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderNetworkRepositoryProvider = orderNetworkRepositoryProvider;
    this.orderCostRepositoryProvider = orderCostRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsPartsUtilProvider = settingsPartsUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateOrderViewModelV2 get() {
    // The providers are called left to right in the order written here. If one throws, the later
    // ones are not called and no view model is created. Nothing is cached, so each call returns a
    // new view model.
    return newInstance(monitorProvider.get(), addressRepositoryProvider.get(), settingsRepositoryProvider.get(), orderRepositoryProvider.get(), orderNetworkRepositoryProvider.get(), orderCostRepositoryProvider.get(), locationRepositoryProvider.get(), settingsPartsUtilProvider.get(), contextProvider.get());
  }

  public static CreateOrderViewModelV2_Factory create(
      Provider<MonitorConnectivityStatus> monitorProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsPartsUtil> settingsPartsUtilProvider, Provider<Context> contextProvider) {
    // Each call returns a new factory; this class shares no instance between calls.
    return new CreateOrderViewModelV2_Factory(monitorProvider, addressRepositoryProvider, settingsRepositoryProvider, orderRepositoryProvider, orderNetworkRepositoryProvider, orderCostRepositoryProvider, locationRepositoryProvider, settingsPartsUtilProvider, contextProvider);
  }

  public static CreateOrderViewModelV2 newInstance(MonitorConnectivityStatus monitor,
      AddressRepository addressRepository, SettingsRepository settingsRepository,
      OrderRepository orderRepository, OrderNetworkRepository orderNetworkRepository,
      OrderCostRepository orderCostRepository, LocationRepository locationRepository,
      SettingsPartsUtil settingsPartsUtil, Context context) {
    // The arguments go to the constructor unchanged, with no checks in between; the Context is
    // whatever contextProvider supplied.
    return new CreateOrderViewModelV2(monitor, addressRepository, settingsRepository, orderRepository, orderNetworkRepository, orderCostRepository, locationRepository, settingsPartsUtil, context);
  }
}
