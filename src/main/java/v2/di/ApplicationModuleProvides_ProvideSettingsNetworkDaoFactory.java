/*
 * Obtains the SettingsNetworkDao from a LetzDataBase. get() resolves the database provider and
 * calls the static provideSettingsNetworkDao, which delegates to ApplicationModuleProvides and
 * throws NullPointerException if the DAO is null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.datastore.database.LetzDataBase;
import v2.data.datastore.database.dao.SettingsNetworkDao;

public final class ApplicationModuleProvides_ProvideSettingsNetworkDaoFactory implements Factory<SettingsNetworkDao> {
  private final Provider<LetzDataBase> letzDataBaseProvider;

  public ApplicationModuleProvides_ProvideSettingsNetworkDaoFactory(Provider<LetzDataBase> letzDataBaseProvider) {
    this.letzDataBaseProvider = letzDataBaseProvider;
  }

  /**
   * The database is fetched anew on every call, so this DAO shares a database with the other DAO
   * factories only if their LetzDataBase providers return the same object.
   */
  @Override
  public SettingsNetworkDao get() {
    return provideSettingsNetworkDao(letzDataBaseProvider.get());
  }

  public static ApplicationModuleProvides_ProvideSettingsNetworkDaoFactory create(Provider<LetzDataBase> letzDataBaseProvider) {
    return new ApplicationModuleProvides_ProvideSettingsNetworkDaoFactory(letzDataBaseProvider);
  }

  public static SettingsNetworkDao provideSettingsNetworkDao(LetzDataBase letzDataBase) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideSettingsNetworkDao(letzDataBase));
  }
}
