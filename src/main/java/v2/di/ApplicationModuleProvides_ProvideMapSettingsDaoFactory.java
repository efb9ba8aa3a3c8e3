/*
 * Obtains the MapSettingsDao from a LetzDataBase. get() resolves the database through its provider
 * and passes it to the static provideMapSettingsDao, which asks ApplicationModuleProvides for the
 * DAO and throws NullPointerException on null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.datastore.database.LetzDataBase;
import v2.data.datastore.database.dao.MapSettingsDao;

public final class ApplicationModuleProvides_ProvideMapSettingsDaoFactory implements Factory<MapSettingsDao> {
  private final Provider<LetzDataBase> letzDataBaseProvider;

  public ApplicationModuleProvides_ProvideMapSettingsDaoFactory(Provider<LetzDataBase> letzDataBaseProvider) {
    this.letzDataBaseProvider = letzDataBaseProvider;
  }

  /**
   * The database is resolved per call, so whether all DAOs share one database depends on the
   * LetzDataBase provider supplied at construction.
   */
  @Override
  public MapSettingsDao get() {
    return provideMapSettingsDao(letzDataBaseProvider.get());
  }

  public static ApplicationModuleProvides_ProvideMapSettingsDaoFactory create(Provider<LetzDataBase> letzDataBaseProvider) {
    return new ApplicationModuleProvides_ProvideMapSettingsDaoFactory(letzDataBaseProvider);
  }

  public static MapSettingsDao provideMapSettingsDao(LetzDataBase letzDataBase) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideMapSettingsDao(letzDataBase));
  }
}
