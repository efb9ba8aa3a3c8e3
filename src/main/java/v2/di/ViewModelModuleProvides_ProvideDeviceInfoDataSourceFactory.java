/*
 * Supplies a DeviceInfoDataSource backed by a SharedPreferences. get() resolves the preferences
 * from their provider and passes them to the static provideDeviceInfoDataSource, which delegates
 * to ViewModelModuleProvides.INSTANCE.
 */
package v2.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.datasource.DeviceInfoDataSource;

public final class ViewModelModuleProvides_ProvideDeviceInfoDataSourceFactory implements Factory<DeviceInfoDataSource> {
  /**
   * Which of the SharedPreferences bindings reaches this provider is chosen by the component; the
   * factory itself only forwards it.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public ViewModelModuleProvides_ProvideDeviceInfoDataSourceFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceInfoDataSource get() {
    return provideDeviceInfoDataSource(preferencesProvider.get());
  }

  public static ViewModelModuleProvides_ProvideDeviceInfoDataSourceFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new ViewModelModuleProvides_ProvideDeviceInfoDataSourceFactory(preferencesProvider);
  }

  public static DeviceInfoDataSource provideDeviceInfoDataSource(SharedPreferences preferences) {
    // Rejects a null data source with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideDeviceInfoDataSource(preferences));
  }
}
