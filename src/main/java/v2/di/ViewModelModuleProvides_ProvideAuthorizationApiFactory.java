/*
 * Supplies an AuthorizationApi created from a Retrofit instance. get() resolves Retrofit and
 * passes it to the static provideAuthorizationApi, which calls ViewModelModuleProvides.INSTANCE
 * and rejects a null result.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.network.api.AuthorizationApi;

public final class ViewModelModuleProvides_ProvideAuthorizationApiFactory implements Factory<AuthorizationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewModelModuleProvides_ProvideAuthorizationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationApi get() {
    // Each get() calls the module method again; this factory holds only the Retrofit provider.
    return provideAuthorizationApi(retrofitProvider.get());
  }

  public static ViewModelModuleProvides_ProvideAuthorizationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ViewModelModuleProvides_ProvideAuthorizationApiFactory(retrofitProvider);
  }

  public static AuthorizationApi provideAuthorizationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideAuthorizationApi(retrofit));
  }
}
