/*
 * Supplies the application CoroutineScope: get() pulls a Dispatchers from the injected provider
 * and passes it to the static provideApplicationCoroutineScope. That method delegates to the
 * ApplicationModuleProvides singleton and rejects a null result.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import v2.coroutines.Dispatchers;

public final class ApplicationModuleProvides_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<Dispatchers> dispatchersProvider;

  public ApplicationModuleProvides_ProvideApplicationCoroutineScopeFactory(Provider<Dispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(dispatchersProvider.get());
  }

  public static ApplicationModuleProvides_ProvideApplicationCoroutineScopeFactory create(Provider<Dispatchers> dispatchersProvider) {
    return new ApplicationModuleProvides_ProvideApplicationCoroutineScopeFactory(dispatchersProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws NullPointerException
   * if the module method returns null, so callers never receive a null scope.
   */
  public static CoroutineScope provideApplicationCoroutineScope(Dispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideApplicationCoroutineScope(dispatchers));
  }
}
