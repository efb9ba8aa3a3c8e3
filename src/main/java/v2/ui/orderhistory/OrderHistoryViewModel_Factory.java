/*
 * Builds OrderHistoryViewModel instances from one stored OrderHistoryRepository Provider. The
 * constructor and create only keep the Provider, and get queries it on each call before passing
 * the result to newInstance. newInstance calls the ViewModel constructor directly.
 */
package v2.ui.orderhistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderHistoryRepository;

public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  private final Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public OrderHistoryViewModel_Factory(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  /**
   * Each call creates a new ViewModel. The repository it receives depends entirely on the supplied
   * Provider.
   */
  @Override
  public OrderHistoryViewModel get() {
    return newInstance(orderHistoryRepositoryProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    return new OrderHistoryViewModel_Factory(orderHistoryRepositoryProvider);
  }

  /**
   * For callers that already hold a repository; it skips the Provider entirely.
   */
  public static OrderHistoryViewModel newInstance(OrderHistoryRepository orderHistoryRepository) {
    return new OrderHistoryViewModel(orderHistoryRepository);
  }
}
