/*
 * Builds PromoViewModel instances for Dagger from an order-repository provider and an
 * order-cost-repository provider. The providers are stored when the factory is built. On each
 * get() call both are asked for a value and passed to newInstance, which calls the PromoViewModel
 * constructor directly.
 */
package v2.ui.promo;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderCostRepository;
import v2.data.repository.OrderRepository;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderCostRepository> orderCostRepositoryProvider;

  public PromoViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderCostRepositoryProvider = orderCostRepositoryProvider;
  }

  @Override
  public PromoViewModel get() {
    // The order repository is fetched before the cost repository, matching the constructor's
    // parameter order.
    return newInstance(orderRepositoryProvider.get(), orderCostRepositoryProvider.get());
  }

  public static PromoViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider) {
    return new PromoViewModel_Factory(orderRepositoryProvider, orderCostRepositoryProvider);
  }

  public static PromoViewModel newInstance(OrderRepository orderRepository,
      OrderCostRepository orderCostRepository) {
    return new PromoViewModel(orderRepository, orderCostRepository);
  }
}
