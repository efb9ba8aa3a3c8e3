/*
 * Supplies a RatingDataSource created from a Retrofit instance. get() resolves Retrofit and passes
 * it to the static provideRatingRemoteDataSource. That method calls
 * ViewModelModuleProvides.INSTANCE and turns a null result into a NullPointerException.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.RatingDataSource;

public final class ViewModelModuleProvides_ProvideRatingRemoteDataSourceFactory implements Factory<RatingDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ViewModelModuleProvides_ProvideRatingRemoteDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingDataSource get() {
    // The provider is consulted on each call, so this factory stores nothing beyond it.
    return provideRatingRemoteDataSource(retrofitProvider.get());
  }

  public static ViewModelModuleProvides_ProvideRatingRemoteDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ViewModelModuleProvides_ProvideRatingRemoteDataSourceFactory(retrofitProvider);
  }

  public static RatingDataSource provideRatingRemoteDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideRatingRemoteDataSource(retrofit));
  }
}
