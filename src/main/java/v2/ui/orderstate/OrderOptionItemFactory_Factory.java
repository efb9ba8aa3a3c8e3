/*
 * Builds OrderOptionItemFactory for Dagger from a Context provider and a SettingsRepository
 * provider. get reads both and passes them to newInstance, which calls the constructor; create is
 * a static alternative to the constructor.
 */
package v2.ui.orderstate;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.SettingsRepository;

public final class OrderOptionItemFactory_Factory implements Factory<OrderOptionItemFactory> {
  /**
   * Whatever Context binding this provider yields goes straight to the OrderOptionItemFactory
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OrderOptionItemFactory_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OrderOptionItemFactory get() {
    // There is no caching here, so each call builds a new OrderOptionItemFactory and asks both
    // providers again.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static OrderOptionItemFactory_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OrderOptionItemFactory_Factory(contextProvider, settingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without providers.
   */
  public static OrderOptionItemFactory newInstance(Context context,
      SettingsRepository settingsRepository) {
    return new OrderOptionItemFactory(context, settingsRepository);
  }
}
