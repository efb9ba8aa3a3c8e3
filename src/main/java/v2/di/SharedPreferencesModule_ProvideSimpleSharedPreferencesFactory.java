/*
 * Supplies the SharedPreferences from the module's simple-preferences method, given a Context.
 * get() resolves the Context and passes it to the static provideSimpleSharedPreferences, which
 * delegates to SharedPreferencesModule.INSTANCE.
 */
package v2.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSimpleSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSimpleSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSimpleSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSimpleSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSimpleSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSimpleSharedPreferences(Context context) {
    // The module method must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideSimpleSharedPreferences(context));
  }
}
