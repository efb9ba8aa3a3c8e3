/*
 * Supplies an OrderHistoryDataSource created from a Retrofit instance. get() resolves Retrofit and
 * passes it to the static provideOrderHistoryDataSource. That method delegates to
 * ViewModelModuleProvides.INSTANCE and rejects a null result with a NullPointerException.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.OrderHistoryDataSource;

public final class ViewModelModuleProvides_ProvideOrderHistoryDataSourceFactory implements Factory<OrderHistoryDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewModelModuleProvides_ProvideOrderHistoryDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderHistoryDataSource get() {
    // Every get() yields the module's result anew; the factory caches neither Retrofit nor the
    // data source.
    return provideOrderHistoryDataSource(retrofitProvider.get());
  }

  public static ViewModelModuleProvides_ProvideOrderHistoryDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ViewModelModuleProvides_ProvideOrderHistoryDataSourceFactory(retrofitProvider);
  }

  public static OrderHistoryDataSource provideOrderHistoryDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideOrderHistoryDataSource(retrofit));
  }
}
