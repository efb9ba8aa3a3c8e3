/*
 * Builds SplashViewModel instances from six providers: the authorization, order, location,
 * settings and user-card repositories, plus a UserDataMigrationUseCase. The constructor or create
 * captures the providers once. Each get call takes one value from every provider and forwards them
 * to newInstance, in the exact parameter order the SplashViewModel constructor expects.
 */
package v2.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AuthorizationRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.UserCardsRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Unlike the others, this dependency is a use case from the same package, and its own factory
   * takes no inputs.
   */
  private final Provider<UserDataMigrationUseCase> userDataMigrationUseCaseProvider;

  /**
   * The field name differs from its type, LocationRepository. Its position in the argument list,
   * not its name, decides which constructor parameter it fills.
   */
  private final Provider<LocationRepository> mapLocationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserCardsRepository> userCardsRepositoryProvider;

  public SplashViewModel_Factory(Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserDataMigrationUseCase> userDataMigrationUseCaseProvider,
      Provider<LocationRepository> mapLocationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userDataMigrationUseCaseProvider = userDataMigrationUseCaseProvider;
    this.mapLocationRepositoryProvider = mapLocationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userCardsRepositoryProvider = userCardsRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks all six providers for values in order. If a provider builds new objects on
    // each request, every view model gets its own. The view model itself is never reused by this
    // factory.
    return newInstance(authorizationRepositoryProvider.get(), orderRepositoryProvider.get(), userDataMigrationUseCaseProvider.get(), mapLocationRepositoryProvider.get(), settingsRepositoryProvider.get(), userCardsRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserDataMigrationUseCase> userDataMigrationUseCaseProvider,
      Provider<LocationRepository> mapLocationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider) {
    return new SplashViewModel_Factory(authorizationRepositoryProvider, orderRepositoryProvider, userDataMigrationUseCaseProvider, mapLocationRepositoryProvider, settingsRepositoryProvider, userCardsRepositoryProvider);
  }

  /**
   * Direct construction path. The argument order here mirrors the SplashViewModel constructor and
   * must change along with it.
   */
  public static SplashViewModel newInstance(AuthorizationRepository authorizationRepository,
      OrderRepository orderRepository, UserDataMigrationUseCase userDataMigrationUseCase,
      LocationRepository mapLocationRepository, SettingsRepository settingsRepository,
      UserCardsRepository userCardsRepository) {
    return new SplashViewModel(authorizationRepository, orderRepository, userDataMigrationUseCase, mapLocationRepository, settingsRepository, userCardsRepository);
  }
}
