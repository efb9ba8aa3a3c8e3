/*
 * Turns a Retrofit instance into a MapRouteApi. get() fetches Retrofit from its provider and calls
 * the static provideMapRouteApi, which delegates to ApplicationModuleProvides and fails with
 * NullPointerException when the module returns null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.network.api.MapRouteApi;

public final class ApplicationModuleProvides_ProvideMapRouteApiFactory implements Factory<MapRouteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideMapRouteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapRouteApi get() {
    return provideMapRouteApi(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideMapRouteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideMapRouteApiFactory(retrofitProvider);
  }

  /**
   * Static, so the same delegation and null check can run without holding a factory.
   */
  public static MapRouteApi provideMapRouteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideMapRouteApi(retrofit));
  }
}
