/*
 * Produces a PriceTextFormatter from an Android Context. get() obtains the Context from its
 * provider and calls the static provideFareFormatter, which delegates to
 * ApplicationModuleProvides.provideFareFormatter and throws NullPointerException if it returns
 * null.
 */
package v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.util.PriceTextFormatter;

public final class ApplicationModuleProvides_ProvideFareFormatterFactory implements Factory<PriceTextFormatter> {
  private final Provider<Context> contextProvider;

  public ApplicationModuleProvides_ProvideFareFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched on every call rather than once in the constructor, and the module
   * method runs anew each time.
   */
  @Override
  public PriceTextFormatter get() {
    return provideFareFormatter(contextProvider.get());
  }

  public static ApplicationModuleProvides_ProvideFareFormatterFactory create(Provider<Context> contextProvider) {
    return new ApplicationModuleProvides_ProvideFareFormatterFactory(contextProvider);
  }

  public static PriceTextFormatter provideFareFormatter(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideFareFormatter(context));
  }
}
