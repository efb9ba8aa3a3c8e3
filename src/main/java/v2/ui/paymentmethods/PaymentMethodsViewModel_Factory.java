/*
 * Builds PaymentMethodsViewModel instances for Dagger from four repository providers. The
 * constructor and create only store the providers and do not call them. Each get() call then pulls
 * one value from every provider in a fixed order and hands them to newInstance, which calls the
 * view-model constructor directly. Whether repeated get() calls share repository objects depends
 * on how each provider is scoped, not on this class.
 */
package v2.ui.paymentmethods;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderCostRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.UserCardsRepository;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<UserCardsRepository> userCardsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderCostRepository> orderCostRepositoryProvider;

  public PaymentMethodsViewModel_Factory(
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider) {
    this.userCardsRepositoryProvider = userCardsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderCostRepositoryProvider = orderCostRepositoryProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Providers are resolved here rather than at construction, so a provider that throws fails
    // this call, not the creation of the factory.
    return newInstance(userCardsRepositoryProvider.get(), orderRepositoryProvider.get(), settingsRepositoryProvider.get(), orderCostRepositoryProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider) {
    return new PaymentMethodsViewModel_Factory(userCardsRepositoryProvider, orderRepositoryProvider, settingsRepositoryProvider, orderCostRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the argument order has to match the PaymentMethodsViewModel
   * constructor that get() relies on.
   */
  public static PaymentMethodsViewModel newInstance(UserCardsRepository userCardsRepository,
      OrderRepository orderRepository, SettingsRepository settingsRepository,
      OrderCostRepository orderCostRepository) {
    return new PaymentMethodsViewModel(userCardsRepository, orderRepository, settingsRepository, orderCostRepository);
  }
}
