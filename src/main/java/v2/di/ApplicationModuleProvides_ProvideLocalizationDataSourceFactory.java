/*
 * Builds a LocalizationDataSource from SharedPreferences. get() reads the preferences object from
 * its provider and passes it to the static provideLocalizationDataSource, which delegates to
 * ApplicationModuleProvides and throws NullPointerException on null.
 */
package v2.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.datasource.LocalizationDataSource;

public final class ApplicationModuleProvides_ProvideLocalizationDataSourceFactory implements Factory<LocalizationDataSource> {
  /**
   * The SharedPreferences is not resolved until get() runs, so constructing this factory does no
   * work.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModuleProvides_ProvideLocalizationDataSourceFactory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalizationDataSource get() {
    return provideLocalizationDataSource(sharedPreferencesProvider.get());
  }

  public static ApplicationModuleProvides_ProvideLocalizationDataSourceFactory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModuleProvides_ProvideLocalizationDataSourceFactory(sharedPreferencesProvider);
  }

  /**
   * Can be called directly with an existing SharedPreferences, bypassing the provider; the null
   * check still applies.
   */
  public static LocalizationDataSource provideLocalizationDataSource(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideLocalizationDataSource(sharedPreferences));
  }
}
