/*
 * Builds CarClassDetailsViewModel instances for Dagger from a settings repository provider and an
 * order repository provider. create only wraps the providers, so no repository is fetched until
 * get runs. get then resolves both providers and passes the results to newInstance, the one place
 * the constructor is called.
 */
package v2.ui.carclassdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;

public final class CarClassDetailsViewModel_Factory implements Factory<CarClassDetailsViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CarClassDetailsViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CarClassDetailsViewModel get() {
    // Providers are read in constructor argument order: settings first, then order.
    return newInstance(settingsRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static CarClassDetailsViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CarClassDetailsViewModel_Factory(settingsRepositoryProvider, orderRepositoryProvider);
  }

  public static CarClassDetailsViewModel newInstance(SettingsRepository settingsRepository,
      OrderRepository orderRepository) {
    return new CarClassDetailsViewModel(settingsRepository, orderRepository);
  }
}
