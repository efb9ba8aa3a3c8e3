/*
 * Builds OrderDetailsHistoryViewModel instances from eight stored Providers: seven repositories
 * plus a SavedStateHandle. The constructor and create only keep the Providers. get pulls one value
 * from each Provider at call time and passes them to newInstance, which forwards them unchanged to
 * the OrderDetailsHistoryViewModel constructor. All eight parameter types differ, so a reorder
 * made in only one of these four places fails to compile rather than silently misrouting a value.
 */
package v2.ui.orderdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.InvoiceRepository;
import v2.data.repository.LocalizationRepository;
import v2.data.repository.OrderDetailsRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.UserCardsRepository;
import v2.data.repository.UserRepository;

public final class OrderDetailsHistoryViewModel_Factory implements Factory<OrderDetailsHistoryViewModel> {
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserCardsRepository> userCardsRepositoryProvider;

  /**
   * This is the only dependency that is not a repository, and it is read like the others, once per
   * get.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  public OrderDetailsHistoryViewModel_Factory(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider) {
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userCardsRepositoryProvider = userCardsRepositoryProvider;
    this.stateProvider = stateProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
  }

  /**
   * Queries the eight Providers left to right in constructor order. If one throws, no ViewModel is
   * built and later Providers are not called.
   */
  @Override
  public OrderDetailsHistoryViewModel get() {
    return newInstance(invoiceRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), orderRepositoryProvider.get(), userCardsRepositoryProvider.get(), stateProvider.get(), localizationRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point, with the parameters in the
   * same order.
   */
  public static OrderDetailsHistoryViewModel_Factory create(
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider) {
    return new OrderDetailsHistoryViewModel_Factory(invoiceRepositoryProvider, orderDetailsRepositoryProvider, userRepositoryProvider, settingsRepositoryProvider, orderRepositoryProvider, userCardsRepositoryProvider, stateProvider, localizationRepositoryProvider);
  }

  /**
   * For callers that already hold all eight values. It runs no checks, so every argument,
   * including a null one, reaches the ViewModel constructor unchanged.
   */
  public static OrderDetailsHistoryViewModel newInstance(InvoiceRepository invoiceRepository,
      OrderDetailsRepository orderDetailsRepository, UserRepository userRepository,
      SettingsRepository settingsRepository, OrderRepository orderRepository,
      UserCardsRepository userCardsRepository, SavedStateHandle state,
      LocalizationRepository localizationRepository) {
    return new OrderDetailsHistoryViewModel(invoiceRepository, orderDetailsRepository, userRepository, settingsRepository, orderRepository, userCardsRepository, state, localizationRepository);
  }
}
