/*
 * Supplies a CustomerDataDataSource created from a Retrofit instance. get() resolves Retrofit from
 * its provider and passes it to the static provideCustomerDataDataSource. That method calls
 * ViewModelModuleProvides.INSTANCE and turns a null result into a NullPointerException.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.CustomerDataDataSource;

public final class ViewModelModuleProvides_ProvideCustomerDataDataSourceFactory implements Factory<CustomerDataDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewModelModuleProvides_ProvideCustomerDataDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerDataDataSource get() {
    // Retrofit is fetched anew on every get(), so any sharing of the Retrofit instance comes from
    // the provider's scope.
    return provideCustomerDataDataSource(retrofitProvider.get());
  }

  public static ViewModelModuleProvides_ProvideCustomerDataDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ViewModelModuleProvides_ProvideCustomerDataDataSourceFactory(retrofitProvider);
  }

  public static CustomerDataDataSource provideCustomerDataDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideCustomerDataDataSource(retrofit));
  }
}
