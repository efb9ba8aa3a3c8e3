/*
 * Obtains the OrderDao from a LetzDataBase. get() resolves the database provider and calls the
 * static provideOrderDao, which delegates to ApplicationModuleProvides and throws
 * NullPointerException if the DAO is null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.datastore.database.LetzDataBase;
import v2.data.datastore.database.dao.OrderDao;

public final class ApplicationModuleProvides_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<LetzDataBase> letzDataBaseProvider;

  /**
   * Only stores the provider, so the database is not touched until the first get().
   */
  public ApplicationModuleProvides_ProvideOrderDaoFactory(Provider<LetzDataBase> letzDataBaseProvider) {
    this.letzDataBaseProvider = letzDataBaseProvider;
  }

  @Override
  public OrderDao get() {
    return provideOrderDao(letzDataBaseProvider.get());
  }

  public static ApplicationModuleProvides_ProvideOrderDaoFactory create(Provider<LetzDataBase> letzDataBaseProvider) {
    return new ApplicationModuleProvides_ProvideOrderDaoFactory(letzDataBaseProvider);
  }

  public static OrderDao provideOrderDao(LetzDataBase letzDataBase) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideOrderDao(letzDataBase));
  }
}
