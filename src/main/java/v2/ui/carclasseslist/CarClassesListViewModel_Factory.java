/*
 * Builds CarClassesListViewModel instances for Dagger from four providers: settings, order cost,
 * price text formatter and order repository. create only stores the providers. get resolves all
 * four at call time and hands them to newInstance, which alone calls the constructor. Because the
 * providers are queried on every get, each view model receives whatever each provider returns at
 * that moment, whether a shared object or a fresh one.
 */
package v2.ui.carclasseslist;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderCostRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.util.PriceTextFormatter;

public final class CarClassesListViewModel_Factory implements Factory<CarClassesListViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderCostRepository> orderCostRepositoryProvider;

  private final Provider<PriceTextFormatter> priceTextFormatterProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CarClassesListViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider,
      Provider<PriceTextFormatter> priceTextFormatterProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderCostRepositoryProvider = orderCostRepositoryProvider;
    this.priceTextFormatterProvider = priceTextFormatterProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CarClassesListViewModel get() {
    // Arguments are fetched left to right in constructor order, so a provider that throws stops
    // the later ones from being queried, and no view model is built.
    return newInstance(settingsRepositoryProvider.get(), orderCostRepositoryProvider.get(), priceTextFormatterProvider.get(), orderRepositoryProvider.get());
  }

  public static CarClassesListViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider,
      Provider<PriceTextFormatter> priceTextFormatterProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CarClassesListViewModel_Factory(settingsRepositoryProvider, orderCostRepositoryProvider, priceTextFormatterProvider, orderRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies and need no providers.
   */
  public static CarClassesListViewModel newInstance(SettingsRepository settingsRepository,
      OrderCostRepository orderCostRepository, PriceTextFormatter priceTextFormatter,
      OrderRepository orderRepository) {
    return new CarClassesListViewModel(settingsRepository, orderCostRepository, priceTextFormatter, orderRepository);
  }
}
