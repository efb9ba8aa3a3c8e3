/*
 * Dagger factory for DefaultAuthorizationRepository, the widest of these factories, with eleven
 * dependencies. They include dispatchers, an authorization data source, the user, device info,
 * localization, location and settings repositories, an ErrorProvider, the LetzDataBase, a
 * ReCaptchaFacade and an external coroutine scope. create or the constructor only stores the
 * providers. get resolves all eleven, in constructor order, and passes them to newInstance, which
 * calls the repository constructor.
 */
package v2.data.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import v2.coroutines.Dispatchers;
import v2.data.datasource.AuthorizationDataSource;
import v2.data.datastore.database.LetzDataBase;
import v2.data.repository.DeviceInfoRepository;
import v2.data.repository.LocalizationRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.UserRepository;
import v2.util.ErrorProvider;
import v2.util.recaptcha.ReCaptchaFacade;

public final class DefaultAuthorizationRepository_Factory implements Factory<DefaultAuthorizationRepository> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<AuthorizationDataSource> authorizationDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Named without the Provider suffix the other fields carry, but it is still a
   * Provider<ErrorProvider> and is read with get() like the rest.
   */
  private final Provider<ErrorProvider> errorProvider;

  /**
   * Supplies the database object itself rather than a single DAO, so the repository receives the
   * whole LetzDataBase.
   */
  private final Provider<LetzDataBase> letzDataBaseProvider;

  private final Provider<ReCaptchaFacade> reCaptchaFacadeProvider;

  /**
   * The coroutine scope comes last here, while in the car classes factory it comes first; each
   * factory follows its own repository's constructor order.
   */
  private final Provider<CoroutineScope> externalScopeProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates none of the
   * eleven dependencies.
   */
  public DefaultAuthorizationRepository_Factory(Provider<Dispatchers> dispatchersProvider,
      Provider<AuthorizationDataSource> authorizationDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<ErrorProvider> errorProvider,
      Provider<LetzDataBase> letzDataBaseProvider, Provider<ReCaptchaFacade> reCaptchaFacadeProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.authorizationDataSourceProvider = authorizationDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorProvider = errorProvider;
    this.letzDataBaseProvider = letzDataBaseProvider;
    this.reCaptchaFacadeProvider = reCaptchaFacadeProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public DefaultAuthorizationRepository get() {
    // Resolves every provider on each call, in the order of the newInstance parameters, and
    // returns a new repository each time.
    return newInstance(dispatchersProvider.get(), authorizationDataSourceProvider.get(), userRepositoryProvider.get(), deviceInfoRepositoryProvider.get(), localizationRepositoryProvider.get(), locationRepositoryProvider.get(), settingsRepositoryProvider.get(), errorProvider.get(), letzDataBaseProvider.get(), reCaptchaFacadeProvider.get(), externalScopeProvider.get());
  }

  /**
   * Static twin of the constructor, taking the providers in the same order.
   */
  public static DefaultAuthorizationRepository_Factory create(
      Provider<Dispatchers> dispatchersProvider,
      Provider<AuthorizationDataSource> authorizationDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<ErrorProvider> errorProvider,
      Provider<LetzDataBase> letzDataBaseProvider, Provider<ReCaptchaFacade> reCaptchaFacadeProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new DefaultAuthorizationRepository_Factory(dispatchersProvider, authorizationDataSourceProvider, userRepositoryProvider, deviceInfoRepositoryProvider, localizationRepositoryProvider, locationRepositoryProvider, settingsRepositoryProvider, errorProvider, letzDataBaseProvider, reCaptchaFacadeProvider, externalScopeProvider);
  }

  /**
   * All eleven parameter types differ, so passing them to the constructor in the wrong order fails
   * to compile instead of mixing up values.
   */
  public static DefaultAuthorizationRepository newInstance(Dispatchers dispatchers,
      AuthorizationDataSource authorizationDataSource, UserRepository userRepository,
      DeviceInfoRepository deviceInfoRepository, LocalizationRepository localizationRepository,
      LocationRepository locationRepository, SettingsRepository settingsRepository,
      ErrorProvider errorProvider, LetzDataBase letzDataBase, ReCaptchaFacade reCaptchaFacade,
      CoroutineScope externalScope) {
    return new DefaultAuthorizationRepository(dispatchers, authorizationDataSource, userRepository, deviceInfoRepository, localizationRepository, locationRepository, settingsRepository, errorProvider, letzDataBase, reCaptchaFacade, externalScope);
  }
}
