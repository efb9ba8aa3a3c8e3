/*
 * Supplies GeoCodingDataSource to the dependency graph. get takes a Retrofit from the provider and
 * passes it to ApplicationModuleProvides.bindGeoCodingDataSource. create builds a factory from a
 * provider, and the static method applies the module to a given Retrofit.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.GeoCodingDataSource;

public final class ApplicationModuleProvides_BindGeoCodingDataSourceFactory implements Factory<GeoCodingDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_BindGeoCodingDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoCodingDataSource get() {
    return bindGeoCodingDataSource(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_BindGeoCodingDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_BindGeoCodingDataSourceFactory(retrofitProvider);
  }

  public static GeoCodingDataSource bindGeoCodingDataSource(Retrofit retrofit) {
    // A null returned by the module method throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.bindGeoCodingDataSource(retrofit));
  }
}
