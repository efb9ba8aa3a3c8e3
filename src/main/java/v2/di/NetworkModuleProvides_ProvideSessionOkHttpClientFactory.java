/*
 * Supplies the OkHttpClient assembled from two interceptors, a session one and a logging one.
 * get() pulls both from their providers and passes them to the module method through the static
 * provideSessionOkHttpClient, which rejects a null client.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModuleProvides_ProvideSessionOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> sessionInterceptorProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  /**
   * Both parameters have the same type, Provider<Interceptor>, so only their position tells them
   * apart; swapping the arguments compiles but gives each interceptor the other's role.
   */
  public NetworkModuleProvides_ProvideSessionOkHttpClientFactory(
      Provider<Interceptor> sessionInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    this.sessionInterceptorProvider = sessionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideSessionOkHttpClient(sessionInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModuleProvides_ProvideSessionOkHttpClientFactory create(
      Provider<Interceptor> sessionInterceptorProvider,
      Provider<Interceptor> loggingInterceptorProvider) {
    return new NetworkModuleProvides_ProvideSessionOkHttpClientFactory(sessionInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideSessionOkHttpClient(Interceptor sessionInterceptor, Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleProvides.INSTANCE.provideSessionOkHttpClient(sessionInterceptor, loggingInterceptor));
  }
}
