/*
 * Creates the OkHttpClient from an Interceptor. get() resolves the interceptor provider and passes
 * its result to the static provideDefaultOkHttpClient, which delegates to NetworkModuleProvides
 * and throws NullPointerException on null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModuleProvides_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> loggingInterceptorProvider;

  public NetworkModuleProvides_ProvideDefaultOkHttpClientFactory(Provider<Interceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * Each call is a new module call; the resulting client is the input type of both Retrofit
   * factories.
   */
  @Override
  public OkHttpClient get() {
    return provideDefaultOkHttpClient(loggingInterceptorProvider.get());
  }

  public static NetworkModuleProvides_ProvideDefaultOkHttpClientFactory create(Provider<Interceptor> loggingInterceptorProvider) {
    return new NetworkModuleProvides_ProvideDefaultOkHttpClientFactory(loggingInterceptorProvider);
  }

  public static OkHttpClient provideDefaultOkHttpClient(Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleProvides.INSTANCE.provideDefaultOkHttpClient(loggingInterceptor));
  }
}
