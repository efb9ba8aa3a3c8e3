/*
 * Creates an InvoiceDataSource on top of Retrofit. get() pulls a Retrofit from its provider, then
 * the static provideInvoiceDataSource asks ApplicationModuleProvides for the data source and
 * throws NullPointerException if it comes back null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.repository.InvoiceDataSource;

public final class ApplicationModuleProvides_ProvideInvoiceDataSourceFactory implements Factory<InvoiceDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideInvoiceDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested on each call, so the provider decides whether that instance is shared or
   * rebuilt.
   */
  @Override
  public InvoiceDataSource get() {
    return provideInvoiceDataSource(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideInvoiceDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideInvoiceDataSourceFactory(retrofitProvider);
  }

  public static InvoiceDataSource provideInvoiceDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideInvoiceDataSource(retrofit));
  }
}
