/*
 * Supplies a TransactionDataSource created from a Retrofit instance. get() resolves Retrofit from
 * its provider and passes it to the static provideTransactionRemoteDataSource. That method
 * delegates to SharedPreferencesModule.INSTANCE, even though no preferences are involved.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.TransactionDataSource;

public final class SharedPreferencesModule_ProvideTransactionRemoteDataSourceFactory implements Factory<TransactionDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public SharedPreferencesModule_ProvideTransactionRemoteDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionDataSource get() {
    // A new call to the module method is made on every get(), so the data source is not cached by
    // this factory.
    return provideTransactionRemoteDataSource(retrofitProvider.get());
  }

  public static SharedPreferencesModule_ProvideTransactionRemoteDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SharedPreferencesModule_ProvideTransactionRemoteDataSourceFactory(retrofitProvider);
  }

  public static TransactionDataSource provideTransactionRemoteDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideTransactionRemoteDataSource(retrofit));
  }
}
