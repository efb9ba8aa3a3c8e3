/*
 * Creates an OrderCostDataSource from Retrofit. get() pulls a Retrofit from its provider and hands
 * it to the static provideOrderCostDataSource, which delegates to ApplicationModuleProvides and
 * rejects a null result with NullPointerException.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.OrderCostDataSource;

public final class ApplicationModuleProvides_ProvideOrderCostDataSourceFactory implements Factory<OrderCostDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideOrderCostDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderCostDataSource get() {
    return provideOrderCostDataSource(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideOrderCostDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideOrderCostDataSourceFactory(retrofitProvider);
  }

  /**
   * Direct entry point that takes an already built Retrofit; the non-null check applies here too,
   * not only through get().
   */
  public static OrderCostDataSource provideOrderCostDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideOrderCostDataSource(retrofit));
  }
}
