/*
 * Builds MainActivityViewModel instances for dependency injection from ten providers: nine
 * repositories plus a SavedStateHandle. The providers are captured once, through create or the
 * constructor. Each get call takes one value from every provider and passes them in a fixed
 * positional order to newInstance, which calls the view model's constructor. The factory holds
 * only providers and never a view model, so every get produces a separate instance.
 */
package v2.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.AddressRepository;
import v2.data.repository.AuthorizationRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.OrderCostRepository;
import v2.data.repository.OrderNetworkRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.UserCardsRepository;
import v2.data.repository.UserRepository;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * There is one provider per constructor argument, and the field order matches the parameter
   * order that newInstance expects.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderNetworkRepository> orderNetworkRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserCardsRepository> userCardsRepositoryProvider;

  private final Provider<OrderCostRepository> orderCostRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * SavedStateHandle arrives through a provider like the repositories do, so each get call
   * receives whatever handle that provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainActivityViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderNetworkRepositoryProvider = orderNetworkRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userCardsRepositoryProvider = userCardsRepositoryProvider;
    this.orderCostRepositoryProvider = orderCostRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get(), orderNetworkRepositoryProvider.get(), authorizationRepositoryProvider.get(), orderRepositoryProvider.get(), userCardsRepositoryProvider.get(), orderCostRepositoryProvider.get(), locationRepositoryProvider.get(), addressRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Takes the same ten providers in the same order as the constructor and stores them unchanged;
   * no provider is called until get.
   */
  public static MainActivityViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderNetworkRepository> orderNetworkRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserCardsRepository> userCardsRepositoryProvider,
      Provider<OrderCostRepository> orderCostRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MainActivityViewModel_Factory(userRepositoryProvider, settingsRepositoryProvider, orderNetworkRepositoryProvider, authorizationRepositoryProvider, orderRepositoryProvider, userCardsRepositoryProvider, orderCostRepositoryProvider, locationRepositoryProvider, addressRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers so a caller that already holds the dependency values can build the view
   * model directly; the arguments pass positionally to the constructor.
   */
  public static MainActivityViewModel newInstance(UserRepository userRepository,
      SettingsRepository settingsRepository, OrderNetworkRepository orderNetworkRepository,
      AuthorizationRepository authorizationRepository, OrderRepository orderRepository,
      UserCardsRepository userCardsRepository, OrderCostRepository orderCostRepository,
      LocationRepository locationRepository, AddressRepository addressRepository,
      SavedStateHandle savedStateHandle) {
    return new MainActivityViewModel(userRepository, settingsRepository, orderNetworkRepository, authorizationRepository, orderRepository, userCardsRepository, orderCostRepository, locationRepository, addressRepository, savedStateHandle);
  }
}
