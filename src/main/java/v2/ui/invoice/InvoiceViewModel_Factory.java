/*
 * Builds InvoiceViewModel objects for Dagger from seven dependencies: a SavedStateHandle and six
 * repositories. The constructor stores one Provider per dependency. get() asks each provider for
 * an instance at call time and passes the seven results to newInstance, which invokes the view
 * model constructor. create wraps a set of providers in a new factory, and newInstance can be used
 * alone when every dependency is already resolved.
 */
package v2.ui.invoice;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.InvoiceRepository;
import v2.data.repository.OrderDetailsRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.TransactionRepository;
import v2.data.repository.UserCardsRepository;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  /**
   * Supplies the SavedStateHandle. It is read again on each get(), so every view model receives
   * whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserCardsRepository> userCardsRepositoryProvider;

  public InvoiceViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userCardsRepositoryProvider = userCardsRepositoryProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // Providers are called left to right in constructor-parameter order. If any of them throws, no
    // view model is built and the exception reaches the caller.
    return newInstance(stateProvider.get(), settingsRepositoryProvider.get(), transactionRepositoryProvider.get(), orderDetailsRepositoryProvider.get(), invoiceRepositoryProvider.get(), orderRepositoryProvider.get(), userCardsRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory; nothing is cached at this level.
   */
  public static InvoiceViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider) {
    return new InvoiceViewModel_Factory(stateProvider, settingsRepositoryProvider, transactionRepositoryProvider, orderDetailsRepositoryProvider, invoiceRepositoryProvider, orderRepositoryProvider, userCardsRepositoryProvider);
  }

  /**
   * Argument order must match the InvoiceViewModel constructor. Each parameter has a distinct
   * type, so a misplaced argument fails at compile time rather than silently swapping
   * repositories.
   */
  public static InvoiceViewModel newInstance(SavedStateHandle state,
      SettingsRepository settingsRepository, TransactionRepository transactionRepository,
      OrderDetailsRepository orderDetailsRepository, InvoiceRepository invoiceRepository,
      OrderRepository orderRepository, UserCardsRepository userCardsRepository) {
    return new InvoiceViewModel(state, settingsRepository, transactionRepository, orderDetailsRepository, invoiceRepository, orderRepository, userCardsRepository);
  }
}
