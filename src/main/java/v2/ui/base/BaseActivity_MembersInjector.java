/*
 * Fills the localizationRepository and monitor fields of an existing BaseActivity from two Dagger
 * providers. injectMembers pulls one value from each provider on every call and hands it to a
 * static setter. Those setters can also be called on their own to set a single field.
 */
package v2.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import v2.data.repository.LocalizationRepository;
import v2.util.MonitorConnectivityStatus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<MonitorConnectivityStatus> monitorProvider;

  public BaseActivity_MembersInjector(
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<MonitorConnectivityStatus> monitorProvider) {
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<MonitorConnectivityStatus> monitorProvider) {
    return new BaseActivity_MembersInjector(localizationRepositoryProvider, monitorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call asks the provider again, so whether activities share one instance depends on the
    // provider's scope, not on this class.
    injectLocalizationRepository(instance, localizationRepositoryProvider.get());
    injectMonitor(instance, monitorProvider.get());
  }

  public static void injectLocalizationRepository(BaseActivity instance,
      LocalizationRepository localizationRepository) {
    instance.localizationRepository = localizationRepository;
  }

  public static void injectMonitor(BaseActivity instance, MonitorConnectivityStatus monitor) {
    instance.monitor = monitor;
  }
}
