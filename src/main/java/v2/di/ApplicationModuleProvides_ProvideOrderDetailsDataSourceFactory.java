/*
 * Builds an OrderDetailsDataSource over Retrofit. get() resolves the Retrofit provider and passes
 * the result to the static provideOrderDetailsDataSource, which delegates to
 * ApplicationModuleProvides and throws NullPointerException on a null return.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.OrderDetailsDataSource;

public final class ApplicationModuleProvides_ProvideOrderDetailsDataSourceFactory implements Factory<OrderDetailsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideOrderDetailsDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each invocation makes a fresh module call. Which Retrofit it receives depends on the provider
   * wired in, since two Retrofit factories exist in this package.
   */
  @Override
  public OrderDetailsDataSource get() {
    return provideOrderDetailsDataSource(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideOrderDetailsDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideOrderDetailsDataSourceFactory(retrofitProvider);
  }

  public static OrderDetailsDataSource provideOrderDetailsDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideOrderDetailsDataSource(retrofit));
  }
}
