/*
 * Supplies an ErrorProvider built from a Context. get() resolves the Context through its provider
 * on every call and hands it to the static provideErrorProvider, which delegates to
 * SharedPreferencesModule.INSTANCE.
 */
package v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.util.ErrorProvider;

public final class SharedPreferencesModule_ProvideErrorProviderFactory implements Factory<ErrorProvider> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideErrorProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorProvider get() {
    return provideErrorProvider(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideErrorProviderFactory create(Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideErrorProviderFactory(contextProvider);
  }

  public static ErrorProvider provideErrorProvider(Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideErrorProvider(context));
  }
}
