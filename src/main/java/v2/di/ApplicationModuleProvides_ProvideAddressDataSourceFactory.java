/*
 * Supplies AddressDataSource the same way. Each get asks the Retrofit provider and calls
 * provideAddressDataSource with the result, so whether the Retrofit is shared depends on the
 * provider's scope.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.AddressDataSource;

public final class ApplicationModuleProvides_ProvideAddressDataSourceFactory implements Factory<AddressDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideAddressDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressDataSource get() {
    // Nothing is cached here; every get call invokes the module method again.
    return provideAddressDataSource(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideAddressDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideAddressDataSourceFactory(retrofitProvider);
  }

  public static AddressDataSource provideAddressDataSource(Retrofit retrofit) {
    // A null from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideAddressDataSource(retrofit));
  }
}
