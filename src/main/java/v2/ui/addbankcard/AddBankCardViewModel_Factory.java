/*
 * Builds AddBankCardViewModel instances from three repository providers. The constructor or create
 * stores the providers. Every get call then fetches one value from each provider, in the order
 * bank cards, customer data, then order. It passes those values to newInstance, which calls the
 * view model constructor.
 */
package v2.ui.addbankcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.BankCardsRepository;
import v2.data.repository.CustomerDataRepository;
import v2.data.repository.OrderRepository;

public final class AddBankCardViewModel_Factory implements Factory<AddBankCardViewModel> {
  private final Provider<BankCardsRepository> bankCardsRepositoryProvider;

  private final Provider<CustomerDataRepository> customerDataRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public AddBankCardViewModel_Factory(Provider<BankCardsRepository> bankCardsRepositoryProvider,
      Provider<CustomerDataRepository> customerDataRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.bankCardsRepositoryProvider = bankCardsRepositoryProvider;
    this.customerDataRepositoryProvider = customerDataRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AddBankCardViewModel get() {
    return newInstance(bankCardsRepositoryProvider.get(), customerDataRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static AddBankCardViewModel_Factory create(
      Provider<BankCardsRepository> bankCardsRepositoryProvider,
      Provider<CustomerDataRepository> customerDataRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AddBankCardViewModel_Factory(bankCardsRepositoryProvider, customerDataRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * Builds the view model from values already in hand and skips the providers entirely.
   */
  public static AddBankCardViewModel newInstance(BankCardsRepository bankCardsRepository,
      CustomerDataRepository customerDataRepository, OrderRepository orderRepository) {
    return new AddBankCardViewModel(bankCardsRepository, customerDataRepository, orderRepository);
  }
}
