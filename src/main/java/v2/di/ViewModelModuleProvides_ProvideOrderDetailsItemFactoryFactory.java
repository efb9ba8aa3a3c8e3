/*
 * Supplies an OrderOptionItemFactory built from a Context and a SettingsRepository. get() pulls
 * each from its provider, Context first, and passes them to the static
 * provideOrderDetailsItemFactory. That method delegates to ViewModelModuleProvides.INSTANCE. The
 * method name and the returned type differ, so callers match on the type OrderOptionItemFactory
 * and not on the name.
 */
package v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.data.repository.SettingsRepository;
import v2.ui.orderstate.OrderOptionItemFactory;

public final class ViewModelModuleProvides_ProvideOrderDetailsItemFactoryFactory implements Factory<OrderOptionItemFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ViewModelModuleProvides_ProvideOrderDetailsItemFactoryFactory(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OrderOptionItemFactory get() {
    // Both dependencies are resolved again on every get(), so the item factory sees whatever
    // SettingsRepository the provider returns at that moment.
    return provideOrderDetailsItemFactory(contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static ViewModelModuleProvides_ProvideOrderDetailsItemFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ViewModelModuleProvides_ProvideOrderDetailsItemFactoryFactory(contextProvider, settingsRepositoryProvider);
  }

  public static OrderOptionItemFactory provideOrderDetailsItemFactory(Context context, SettingsRepository settingsRepository) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideOrderDetailsItemFactory(context, settingsRepository));
  }
}
