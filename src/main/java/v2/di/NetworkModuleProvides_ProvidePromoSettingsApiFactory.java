/*
 * Supplies a PromoSettingsApi built from Retrofit; unlike the other API factories here, it
 * delegates to NetworkModuleProvides rather than ApplicationModuleProvides. get() resolves
 * Retrofit, and the static providePromoSettingsApi throws NullPointerException if the module
 * returns null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.network.api.PromoSettingsApi;

public final class NetworkModuleProvides_ProvidePromoSettingsApiFactory implements Factory<PromoSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModuleProvides_ProvidePromoSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested and the module method re-run on every call.
   */
  @Override
  public PromoSettingsApi get() {
    return providePromoSettingsApi(retrofitProvider.get());
  }

  public static NetworkModuleProvides_ProvidePromoSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModuleProvides_ProvidePromoSettingsApiFactory(retrofitProvider);
  }

  public static PromoSettingsApi providePromoSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModuleProvides.INSTANCE.providePromoSettingsApi(retrofit));
  }
}
