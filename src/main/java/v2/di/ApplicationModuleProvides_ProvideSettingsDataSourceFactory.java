/*
 * Creates a SettingsRemoteDataSource from Retrofit; the provided type is SettingsRemoteDataSource
 * even though the method names say SettingsDataSource. get() resolves Retrofit and calls the
 * static provideSettingsDataSource, which delegates to ApplicationModuleProvides and throws
 * NullPointerException on null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.datasource.SettingsRemoteDataSource;

public final class ApplicationModuleProvides_ProvideSettingsDataSourceFactory implements Factory<SettingsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideSettingsDataSourceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit provider is queried and the module method re-run on each call; nothing is cached.
   */
  @Override
  public SettingsRemoteDataSource get() {
    return provideSettingsDataSource(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideSettingsDataSourceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideSettingsDataSourceFactory(retrofitProvider);
  }

  public static SettingsRemoteDataSource provideSettingsDataSource(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideSettingsDataSource(retrofit));
  }
}
