/*
 * Builds OptionsViewModel instances from three stored repository Providers. The constructor and
 * create only keep the Providers. Each get call pulls one value from every Provider and passes
 * them to newInstance, which forwards them to the OptionsViewModel constructor. Nothing is cached
 * here, so whether repositories are shared depends on the Providers supplied.
 */
package v2.ui.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderRepository;
import v2.data.repository.PromoSettingsRepository;
import v2.data.repository.SettingsRepository;

public final class OptionsViewModel_Factory implements Factory<OptionsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PromoSettingsRepository> promoSettingsRepositoryProvider;

  public OptionsViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PromoSettingsRepository> promoSettingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.promoSettingsRepositoryProvider = promoSettingsRepositoryProvider;
  }

  /**
   * Each call creates a new OptionsViewModel, and the Providers are queried only now, not when the
   * factory is built.
   */
  @Override
  public OptionsViewModel get() {
    return newInstance(settingsRepositoryProvider.get(), orderRepositoryProvider.get(), promoSettingsRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static entry point.
   */
  public static OptionsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PromoSettingsRepository> promoSettingsRepositoryProvider) {
    return new OptionsViewModel_Factory(settingsRepositoryProvider, orderRepositoryProvider, promoSettingsRepositoryProvider);
  }

  /**
   * For callers that already hold the three repositories. The argument order must match the
   * OptionsViewModel constructor.
   */
  public static OptionsViewModel newInstance(SettingsRepository settingsRepository,
      OrderRepository orderRepository, PromoSettingsRepository promoSettingsRepository) {
    return new OptionsViewModel(settingsRepository, orderRepository, promoSettingsRepository);
  }
}
