/*
 * Supplies an OrderNetworkApi built from Retrofit. get() obtains Retrofit from its provider and
 * calls the static provideOrderNetworkApi, which delegates to ApplicationModuleProvides and throws
 * NullPointerException if the module returns null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.network.api.OrderNetworkApi;

public final class ApplicationModuleProvides_ProvideOrderNetworkApiFactory implements Factory<OrderNetworkApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideOrderNetworkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderNetworkApi get() {
    return provideOrderNetworkApi(retrofitProvider.get());
  }

  /**
   * Makes a new factory on each call; only the dependency-free factories in this package share a
   * single instance.
   */
  public static ApplicationModuleProvides_ProvideOrderNetworkApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideOrderNetworkApiFactory(retrofitProvider);
  }

  public static OrderNetworkApi provideOrderNetworkApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideOrderNetworkApi(retrofit));
  }
}
