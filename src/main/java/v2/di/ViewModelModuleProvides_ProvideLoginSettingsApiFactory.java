/*
 * Supplies a LoginSettingsApi created from a Retrofit instance. get() resolves Retrofit and passes
 * it to the static provideLoginSettingsApi, which calls ViewModelModuleProvides.INSTANCE and
 * rejects a null result.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.network.api.LoginSettingsApi;

public final class ViewModelModuleProvides_ProvideLoginSettingsApiFactory implements Factory<LoginSettingsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewModelModuleProvides_ProvideLoginSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginSettingsApi get() {
    // No instance is kept between calls; each get() asks the module for a fresh one.
    return provideLoginSettingsApi(retrofitProvider.get());
  }

  public static ViewModelModuleProvides_ProvideLoginSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ViewModelModuleProvides_ProvideLoginSettingsApiFactory(retrofitProvider);
  }

  public static LoginSettingsApi provideLoginSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideLoginSettingsApi(retrofit));
  }
}
