/*
 * Supplies the OkHttp Interceptor that is built from a LocalizationRepository and a
 * UserRepository. get() takes one instance from each provider and passes both to the static
 * provideSessionInterceptor, which delegates to the module's INSTANCE. Components can either wrap
 * providers through create() or call the static method directly with instances they already hold.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import v2.data.repository.LocalizationRepository;
import v2.data.repository.UserRepository;

public final class NetworkModuleProvides_ProvideSessionInterceptorFactory implements Factory<Interceptor> {
  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetworkModuleProvides_ProvideSessionInterceptorFactory(
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public Interceptor get() {
    // Both providers are asked again on every call, so this factory keeps no instance of its own;
    // whether repeated calls share one interceptor depends on how those providers are scoped.
    return provideSessionInterceptor(localizationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static NetworkModuleProvides_ProvideSessionInterceptorFactory create(
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetworkModuleProvides_ProvideSessionInterceptorFactory(localizationRepositoryProvider, userRepositoryProvider);
  }

  public static Interceptor provideSessionInterceptor(LocalizationRepository localizationRepository, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null interceptor never reaches the client built from it.
    return Preconditions.checkNotNullFromProvides(NetworkModuleProvides.INSTANCE.provideSessionInterceptor(localizationRepository, userRepository));
  }
}
