/*
 * Builds CodeConfirmationViewModel instances for Dagger from seven providers, one for each
 * constructor dependency. The constructor only stores the providers. Each get() call takes one
 * value from every provider and passes them by position to newInstance, which runs the view
 * model's constructor. create() and newInstance() let generated component code build either the
 * factory or the view model directly.
 */
package v2.ui.registration.codeconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AuthorizationRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.UserCardsRepository;
import v2.util.MonitorConnectivityStatus;

public final class CodeConfirmationViewModel_Factory implements Factory<CodeConfirmationViewModel> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Supplies the SavedStateHandle that the view model receives as its second argument.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserCardsRepository> userCardsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<MonitorConnectivityStatus> monitorConnectivityStatusProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public CodeConfirmationViewModel_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MonitorConnectivityStatus> monitorConnectivityStatusProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.stateProvider = stateProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userCardsRepositoryProvider = userCardsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.monitorConnectivityStatusProvider = monitorConnectivityStatusProvider;
  }

  @Override
  public CodeConfirmationViewModel get() {
    // Calls each provider once per view model, in constructor order. Whether a call returns a
    // shared or a fresh object depends on how that type is bound, not on this factory.
    return newInstance(authorizationRepositoryProvider.get(), stateProvider.get(), locationRepositoryProvider.get(), settingsRepositoryProvider.get(), userCardsRepositoryProvider.get(), orderRepositoryProvider.get(), monitorConnectivityStatusProvider.get());
  }

  /**
   * Static entry point for generated component code. It only wraps the given providers and creates
   * nothing else.
   */
  public static CodeConfirmationViewModel_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<MonitorConnectivityStatus> monitorConnectivityStatusProvider) {
    return new CodeConfirmationViewModel_Factory(authorizationRepositoryProvider, stateProvider, locationRepositoryProvider, settingsRepositoryProvider, userCardsRepositoryProvider, orderRepositoryProvider, monitorConnectivityStatusProvider);
  }

  /**
   * Argument order must match CodeConfirmationViewModel's constructor, because the values are
   * passed by position. Adding a dependency means changing the fields, both constructors, get(),
   * create() and this method together.
   */
  public static CodeConfirmationViewModel newInstance(
      AuthorizationRepository authorizationRepository, SavedStateHandle state,
      LocationRepository locationRepository, SettingsRepository settingsRepository,
      UserCardsRepository userCardsRepository, OrderRepository orderRepository,
      MonitorConnectivityStatus monitorConnectivityStatus) {
    return new CodeConfirmationViewModel(authorizationRepository, state, locationRepository, settingsRepository, userCardsRepository, orderRepository, monitorConnectivityStatus);
  }
}
