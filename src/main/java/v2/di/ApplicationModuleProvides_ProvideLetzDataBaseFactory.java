/*
 * Provides the LetzDataBase from an Android Context; the DAO factories in this package take a
 * LetzDataBase to obtain their DAOs. Creation is delegated to ApplicationModuleProvides, and a
 * null result throws NullPointerException.
 */
package v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.datastore.database.LetzDataBase;

public final class ApplicationModuleProvides_ProvideLetzDataBaseFactory implements Factory<LetzDataBase> {
  private final Provider<Context> contextProvider;

  public ApplicationModuleProvides_ProvideLetzDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call re-runs provideLetzDataBase with a freshly obtained Context; nothing here caches the
   * result.
   */
  @Override
  public LetzDataBase get() {
    return provideLetzDataBase(contextProvider.get());
  }

  public static ApplicationModuleProvides_ProvideLetzDataBaseFactory create(Provider<Context> contextProvider) {
    return new ApplicationModuleProvides_ProvideLetzDataBaseFactory(contextProvider);
  }

  public static LetzDataBase provideLetzDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideLetzDataBase(context));
  }
}
