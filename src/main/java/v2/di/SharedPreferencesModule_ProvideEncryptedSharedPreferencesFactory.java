/*
 * Supplies the SharedPreferences produced by the module's encrypted-preferences method, given a
 * Context. get() pulls the Context from its provider and passes it to the static
 * provideEncryptedSharedPreferences, which delegates to SharedPreferencesModule.INSTANCE.
 */
package v2.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEncryptedSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(Context context) {
    // A null return from the module method ends in a NullPointerException here instead of a null
    // SharedPreferences being injected.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideEncryptedSharedPreferences(context));
  }
}
