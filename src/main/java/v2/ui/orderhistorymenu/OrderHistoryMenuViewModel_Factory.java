/*
 * Builds OrderHistoryMenuViewModel for Dagger. An instance keeps two providers, one for the
 * repository and one for the SavedStateHandle, and each get call pulls a value from both and
 * passes them to newInstance, which calls the constructor. The static create and newInstance
 * methods let wiring code build either the factory or the view model directly.
 */
package v2.ui.orderhistorymenu;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderHistoryMenuRepository;

public final class OrderHistoryMenuViewModel_Factory implements Factory<OrderHistoryMenuViewModel> {
  private final Provider<OrderHistoryMenuRepository> orderHistoryMenuRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderHistoryMenuViewModel_Factory(
      Provider<OrderHistoryMenuRepository> orderHistoryMenuRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderHistoryMenuRepositoryProvider = orderHistoryMenuRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderHistoryMenuViewModel get() {
    // This factory does no caching, so each call builds a new view model and asks both providers
    // again, in constructor parameter order.
    return newInstance(orderHistoryMenuRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call, not a shared one, and does the same as the public
   * constructor.
   */
  public static OrderHistoryMenuViewModel_Factory create(
      Provider<OrderHistoryMenuRepository> orderHistoryMenuRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderHistoryMenuViewModel_Factory(orderHistoryMenuRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Works without providers, for callers that already hold both dependencies.
   */
  public static OrderHistoryMenuViewModel newInstance(
      OrderHistoryMenuRepository orderHistoryMenuRepository,
      SavedStateHandle savedStateHandle) {
    return new OrderHistoryMenuViewModel(orderHistoryMenuRepository, savedStateHandle);
  }
}
