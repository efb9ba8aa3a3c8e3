/*
 * Dagger factory for DefaultCarClassesRepository. It takes four providers: an external coroutine
 * scope, the settings and order repositories, and dispatchers. create only stores those providers.
 * get asks each one for its current value and passes the values to newInstance, which calls the
 * repository constructor directly.
 */
package v2.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import v2.coroutines.Dispatchers;

public final class DefaultCarClassesRepository_Factory implements Factory<DefaultCarClassesRepository> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public DefaultCarClassesRepository_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Dispatchers> dispatchersProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultCarClassesRepository get() {
    // Every call builds a new repository and queries all four providers again; the factory itself
    // holds no repository instance.
    return newInstance(externalScopeProvider.get(), settingsRepositoryProvider.get(), orderRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static DefaultCarClassesRepository_Factory create(
      Provider<CoroutineScope> externalScopeProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Dispatchers> dispatchersProvider) {
    return new DefaultCarClassesRepository_Factory(externalScopeProvider, settingsRepositoryProvider, orderRepositoryProvider, dispatchersProvider);
  }

  /**
   * Arguments are passed in the repository constructor's order, scope first. It needs no
   * providers, so it can build a repository from values already at hand.
   */
  public static DefaultCarClassesRepository newInstance(CoroutineScope externalScope,
      SettingsRepository settingsRepository, OrderRepository orderRepository,
      Dispatchers dispatchers) {
    return new DefaultCarClassesRepository(externalScope, settingsRepository, orderRepository, dispatchers);
  }
}
