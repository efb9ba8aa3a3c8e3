/*
 * Builds a second Retrofit from an OkHttpClient and a GsonConverterFactory, taking the same input
 * types as NetworkModuleProvides_ProvideClientRetrofitFactory; the two differ only in the
 * NetworkModuleProvides method they call. get() resolves the client, then the converter factory,
 * and passes both to the static providePsRetrofit.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModuleProvides_ProvidePsRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> factoryProvider;

  public NetworkModuleProvides_ProvidePsRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    return providePsRetrofit(okHttpClientProvider.get(), factoryProvider.get());
  }

  public static NetworkModuleProvides_ProvidePsRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> factoryProvider) {
    return new NetworkModuleProvides_ProvidePsRetrofitFactory(okHttpClientProvider, factoryProvider);
  }

  /**
   * Turns a null module result into a NullPointerException rather than returning it.
   */
  public static Retrofit providePsRetrofit(OkHttpClient okHttpClient, GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleProvides.INSTANCE.providePsRetrofit(okHttpClient, factory));
  }
}
