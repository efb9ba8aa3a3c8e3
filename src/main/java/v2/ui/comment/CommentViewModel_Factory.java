/*
 * Builds CommentViewModel instances for Dagger from a single order repository provider. create
 * just stores the provider. get fetches a repository from it on each call and passes it to
 * newInstance, the only place the constructor runs, so every get yields a new view model.
 */
package v2.ui.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderRepository;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public CommentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CommentViewModel get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CommentViewModel_Factory(orderRepositoryProvider);
  }

  public static CommentViewModel newInstance(OrderRepository orderRepository) {
    return new CommentViewModel(orderRepository);
  }
}
