/*
 * Builds a Retrofit from an OkHttpClient and a GsonConverterFactory, whose types match the
 * OkHttpClient and GsonConverterFactory factories in this package. Retrofit is in turn the input
 * type of the API and data source factories. NetworkModuleProvides_ProvidePsRetrofitFactory takes
 * the same input types, so the two Retrofit results differ only through the module method each
 * calls.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModuleProvides_ProvideClientRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public NetworkModuleProvides_ProvideClientRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideClientRetrofit(okHttpClientProvider.get(), factoryProvider.get());
  }

  public static NetworkModuleProvides_ProvideClientRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new NetworkModuleProvides_ProvideClientRetrofitFactory(okHttpClientProvider, factoryProvider);
  }

  /**
   * Delegates to NetworkModuleProvides.provideClientRetrofit; a null result throws
   * NullPointerException.
   */
  public static Retrofit provideClientRetrofit(OkHttpClient okHttpClient, GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleProvides.INSTANCE.provideClientRetrofit(okHttpClient, factory));
  }
}
