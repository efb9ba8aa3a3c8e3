/*
 * Supplies an OrderStatusTextFormatter built from a Context. get() resolves the Context from its
 * provider and passes it to the static provideOrderStatusTextFormatter, which delegates to
 * ViewModelModuleProvides.INSTANCE.
 */
package v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.util.OrderStatusTextFormatter;

public final class ViewModelModuleProvides_ProvideOrderStatusTextFormatterFactory implements Factory<OrderStatusTextFormatter> {
  private final Provider<Context> contextProvider;

  public ViewModelModuleProvides_ProvideOrderStatusTextFormatterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderStatusTextFormatter get() {
    return provideOrderStatusTextFormatter(contextProvider.get());
  }

  public static ViewModelModuleProvides_ProvideOrderStatusTextFormatterFactory create(Provider<Context> contextProvider) {
    return new ViewModelModuleProvides_ProvideOrderStatusTextFormatterFactory(contextProvider);
  }

  public static OrderStatusTextFormatter provideOrderStatusTextFormatter(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers can rely on a non-null formatter.
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideOrderStatusTextFormatter(context));
  }
}
