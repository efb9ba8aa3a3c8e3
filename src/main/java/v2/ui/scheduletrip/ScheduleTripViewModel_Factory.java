/*
 * Builds ScheduleTripViewModel instances from three providers, one each for the settings
 * repository, the order repository and the SettingsPartsUtil helper. The constructor or create
 * stores the providers once. Dagger then calls get, which asks each provider for a value and hands
 * the three results to newInstance, which calls the view model constructor.
 */
package v2.ui.scheduletrip;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.util.SettingsPartsUtil;

public final class ScheduleTripViewModel_Factory implements Factory<ScheduleTripViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SettingsPartsUtil> settingsPartsUtilProvider;

  public ScheduleTripViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsPartsUtil> settingsPartsUtilProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.settingsPartsUtilProvider = settingsPartsUtilProvider;
  }

  @Override
  public ScheduleTripViewModel get() {
    // Providers are asked in the same order as the view model's constructor parameters. A new view
    // model is built on every call, because this factory keeps no cached instance.
    return newInstance(settingsRepositoryProvider.get(), orderRepositoryProvider.get(), settingsPartsUtilProvider.get());
  }

  public static ScheduleTripViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SettingsPartsUtil> settingsPartsUtilProvider) {
    return new ScheduleTripViewModel_Factory(settingsRepositoryProvider, orderRepositoryProvider, settingsPartsUtilProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the view model without
   * going through providers.
   */
  public static ScheduleTripViewModel newInstance(SettingsRepository settingsRepository,
      OrderRepository orderRepository, SettingsPartsUtil settingsPartsUtil) {
    return new ScheduleTripViewModel(settingsRepository, orderRepository, settingsPartsUtil);
  }
}
