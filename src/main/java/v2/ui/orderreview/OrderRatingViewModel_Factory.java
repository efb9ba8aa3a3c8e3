/*
 * Builds OrderRatingViewModel for Dagger from four providers: ratings, orders, settings and the
 * SavedStateHandle. The constructor only stores the providers. Each get call then reads all four
 * and passes the values to newInstance, which calls the view model constructor in the same order.
 */
package v2.ui.orderreview;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderRepository;
import v2.data.repository.RatingRepository;
import v2.data.repository.SettingsRepository;

public final class OrderRatingViewModel_Factory implements Factory<OrderRatingViewModel> {
  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holding providers rather than values means nothing is resolved until get runs.
   */
  public OrderRatingViewModel_Factory(Provider<RatingRepository> ratingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderRatingViewModel get() {
    // All four values are read again on every call, so the result is always a new view model; any
    // sharing of repositories depends on how their providers are scoped.
    return newInstance(ratingRepositoryProvider.get(), orderRepositoryProvider.get(), settingsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that returns a new factory for each call.
   */
  public static OrderRatingViewModel_Factory create(
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderRatingViewModel_Factory(ratingRepositoryProvider, orderRepositoryProvider, settingsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * The argument order must match the OrderRatingViewModel constructor, and because all four types
   * differ, a mismatch fails to compile.
   */
  public static OrderRatingViewModel newInstance(RatingRepository ratingRepository,
      OrderRepository orderRepository, SettingsRepository settingsRepository,
      SavedStateHandle savedStateHandle) {
    return new OrderRatingViewModel(ratingRepository, orderRepository, settingsRepository, savedStateHandle);
  }
}
