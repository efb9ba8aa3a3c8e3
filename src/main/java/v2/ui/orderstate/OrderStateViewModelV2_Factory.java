/*
 * Builds OrderStateViewModelV2 for Dagger from ten providers: network, details, order, invoice,
 * map-route and settings repositories, an OrderOptionItemFactory, status and price text
 * formatters, and a SavedStateHandle. The constructor stores the providers without calling them.
 * Each get call reads all ten in a fixed order and passes them to newInstance, which calls the
 * view model constructor. create and newInstance give static access to the factory and to direct
 * construction.
 */
package v2.ui.orderstate;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.InvoiceRepository;
import v2.data.repository.MapRouteRepository;
import v2.data.repository.OrderDetailsRepository;
import v2.data.repository.OrderNetworkRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.util.OrderStatusTextFormatter;
import v2.util.PriceTextFormatter;

public final class OrderStateViewModelV2_Factory implements Factory<OrderStateViewModelV2> {
  private final Provider<OrderNetworkRepository> orderNetworkRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  /**
   * Its value comes from OrderOptionItemFactory's own factory, which needs a Context and a
   * SettingsRepository, so that graph is resolved first.
   */
  private final Provider<OrderOptionItemFactory> factoryProvider;

  private final Provider<OrderStatusTextFormatter> formatterProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MapRouteRepository> mapRouteRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<PriceTextFormatter> priceTextFormatterProvider;

  /**
   * Named saveStateHandle here; its value becomes the last constructor argument.
   */
  private final Provider<SavedStateHandle> saveStateHandleProvider;

  /**
   * Storing providers instead of values means no dependency is resolved while the factory is being
   * wired, only when get is called.
   */
  public OrderStateViewModelV2_Factory(Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderOptionItemFactory> factoryProvider,
      Provider<OrderStatusTextFormatter> formatterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MapRouteRepository> mapRouteRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<PriceTextFormatter> priceTextFormatterProvider,
      Provider<SavedStateHandle> saveStateHandleProvider) {
    this.orderNetworkRepositoryProvider = orderNetworkRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.factoryProvider = factoryProvider;
    this.formatterProvider = formatterProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mapRouteRepositoryProvider = mapRouteRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.priceTextFormatterProvider = priceTextFormatterProvider;
    this.saveStateHandleProvider = saveStateHandleProvider;
  }

  @Override
  public OrderStateViewModelV2 get() {
    // Each call resolves all ten providers again and returns a new view model. The values are read
    // in constructor parameter order, and because no two parameter types are the same, a swap
    // fails to compile rather than passing the wrong object.
    return newInstance(orderNetworkRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), factoryProvider.get(), formatterProvider.get(), settingsRepositoryProvider.get(), mapRouteRepositoryProvider.get(), orderRepositoryProvider.get(), invoiceRepositoryProvider.get(), priceTextFormatterProvider.get(), saveStateHandleProvider.get());
  }

  public static OrderStateViewModelV2_Factory create(
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderOptionItemFactory> factoryProvider,
      Provider<OrderStatusTextFormatter> formatterProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MapRouteRepository> mapRouteRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<PriceTextFormatter> priceTextFormatterProvider,
      Provider<SavedStateHandle> saveStateHandleProvider) {
    // Returns a new factory on every call, not a shared one.
    return new OrderStateViewModelV2_Factory(orderNetworkRepositoryProvider, orderDetailsRepositoryProvider, factoryProvider, formatterProvider, settingsRepositoryProvider, mapRouteRepositoryProvider, orderRepositoryProvider, invoiceRepositoryProvider, priceTextFormatterProvider, saveStateHandleProvider);
  }

  /**
   * Lets callers that already hold every dependency build the view model; the parameter order must
   * match the OrderStateViewModelV2 constructor.
   */
  public static OrderStateViewModelV2 newInstance(OrderNetworkRepository orderNetworkRepository,
      OrderDetailsRepository orderDetailsRepository, OrderOptionItemFactory factory,
      OrderStatusTextFormatter formatter, SettingsRepository settingsRepository,
      MapRouteRepository mapRouteRepository, OrderRepository orderRepository,
      InvoiceRepository invoiceRepository, PriceTextFormatter priceTextFormatter,
      SavedStateHandle saveStateHandle) {
    return new OrderStateViewModelV2(orderNetworkRepository, orderDetailsRepository, factory, formatter, settingsRepository, mapRouteRepository, orderRepository, invoiceRepository, priceTextFormatter, saveStateHandle);
  }
}
