/*
 * Builds RepeatOrderViewModel instances for Dagger from three order-related providers. Each get()
 * call takes one value from every provider and passes them by position to newInstance, which runs
 * the view model's constructor.
 */
package v2.ui.repeatorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderDetailsRepository;
import v2.data.repository.OrderNetworkRepository;
import v2.data.repository.OrderRepository;

public final class RepeatOrderViewModel_Factory implements Factory<RepeatOrderViewModel> {
  private final Provider<OrderDetailsRepository> orderDetailsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderNetworkRepository> orderNetworkRepositoryProvider;

  /**
   * Only stores the providers, so nothing is created until get() runs.
   */
  public RepeatOrderViewModel_Factory(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider) {
    this.orderDetailsRepositoryProvider = orderDetailsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderNetworkRepositoryProvider = orderNetworkRepositoryProvider;
  }

  @Override
  public RepeatOrderViewModel get() {
    // Whether each provider returns a shared or a fresh object depends on its binding, not on this
    // factory.
    return newInstance(orderDetailsRepositoryProvider.get(), orderRepositoryProvider.get(), orderNetworkRepositoryProvider.get());
  }

  public static RepeatOrderViewModel_Factory create(
      Provider<OrderDetailsRepository> orderDetailsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider) {
    // Wraps the given providers for generated component code.
    return new RepeatOrderViewModel_Factory(orderDetailsRepositoryProvider, orderRepositoryProvider, orderNetworkRepositoryProvider);
  }

  /**
   * Parameter order must match RepeatOrderViewModel's constructor, because values are passed by
   * position. A new dependency needs matching changes to the fields, constructor, get(), create()
   * and this method.
   */
  public static RepeatOrderViewModel newInstance(OrderDetailsRepository orderDetailsRepository,
      OrderRepository orderRepository, OrderNetworkRepository orderNetworkRepository) {
    return new RepeatOrderViewModel(orderDetailsRepository, orderRepository, orderNetworkRepository);
  }
}
