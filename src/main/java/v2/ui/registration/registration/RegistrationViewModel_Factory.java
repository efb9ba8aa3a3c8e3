/*
 * Builds RegistrationViewModel instances for Dagger from three providers. Each get() call takes
 * one value from every provider and passes them by position to newInstance, which runs the view
 * model's constructor.
 */
package v2.ui.registration.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AuthorizationRepository;
import v2.data.repository.LoginSettingsRepository;
import v2.util.MonitorConnectivityStatus;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<LoginSettingsRepository> loginSettingsRepositoryProvider;

  private final Provider<MonitorConnectivityStatus> monitorConnectivityStatusProvider;

  /**
   * Only stores the providers, so nothing is created until get() runs.
   */
  public RegistrationViewModel_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LoginSettingsRepository> loginSettingsRepositoryProvider,
      Provider<MonitorConnectivityStatus> monitorConnectivityStatusProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.loginSettingsRepositoryProvider = loginSettingsRepositoryProvider;
    this.monitorConnectivityStatusProvider = monitorConnectivityStatusProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // Whether each provider returns a shared or a fresh object depends on its binding, not on this
    // factory.
    return newInstance(authorizationRepositoryProvider.get(), loginSettingsRepositoryProvider.get(), monitorConnectivityStatusProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LoginSettingsRepository> loginSettingsRepositoryProvider,
      Provider<MonitorConnectivityStatus> monitorConnectivityStatusProvider) {
    // Wraps the given providers for generated component code.
    return new RegistrationViewModel_Factory(authorizationRepositoryProvider, loginSettingsRepositoryProvider, monitorConnectivityStatusProvider);
  }

  /**
   * Parameter order must match RegistrationViewModel's constructor, because values are passed by
   * position. A new dependency needs matching changes to the fields, constructor, get(), create()
   * and this method.
   */
  public static RegistrationViewModel newInstance(
      AuthorizationRepository authorizationRepository,
      LoginSettingsRepository loginSettingsRepository,
      MonitorConnectivityStatus monitorConnectivityStatus) {
    return new RegistrationViewModel(authorizationRepository, loginSettingsRepository, monitorConnectivityStatus);
  }
}
