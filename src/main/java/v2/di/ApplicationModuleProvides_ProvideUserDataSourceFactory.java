/*
 * Builds a UserDataSource from SharedPreferences and a Gson instance. get() resolves both
 * providers and passes them to the static provideUserDataSource, which delegates to
 * ApplicationModuleProvides and throws NullPointerException if it returns null.
 */
package v2.di;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.datasource.UserDataSource;

public final class ApplicationModuleProvides_ProvideUserDataSourceFactory implements Factory<UserDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationModuleProvides_ProvideUserDataSourceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Arguments are evaluated left to right, so SharedPreferences is obtained before Gson; if the
   * first provider throws, Gson is never requested.
   */
  @Override
  public UserDataSource get() {
    return provideUserDataSource(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static ApplicationModuleProvides_ProvideUserDataSourceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModuleProvides_ProvideUserDataSourceFactory(sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Parameter order is preferences, then Gson, matching the module method.
   */
  public static UserDataSource provideUserDataSource(SharedPreferences sharedPreferences, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideUserDataSource(sharedPreferences, gson));
  }
}
