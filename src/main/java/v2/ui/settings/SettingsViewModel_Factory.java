/*
 * Builds SettingsViewModel instances from providers of the localization, settings and
 * customer-data repositories. The constructor or create stores the three providers. Each get call
 * then asks every provider for a value and passes the results, in constructor order, to
 * newInstance, which calls the view model constructor.
 */
package v2.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.CustomerDataRepository;
import v2.data.repository.LocalizationRepository;
import v2.data.repository.SettingsRepository;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CustomerDataRepository> customerDataRepositoryProvider;

  public SettingsViewModel_Factory(Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CustomerDataRepository> customerDataRepositoryProvider) {
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.customerDataRepositoryProvider = customerDataRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Argument order must match the SettingsViewModel constructor. Each call returns a new view
    // model, and any reuse is left to the caller.
    return newInstance(localizationRepositoryProvider.get(), settingsRepositoryProvider.get(), customerDataRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CustomerDataRepository> customerDataRepositoryProvider) {
    return new SettingsViewModel_Factory(localizationRepositoryProvider, settingsRepositoryProvider, customerDataRepositoryProvider);
  }

  /**
   * Static, so code holding the three repositories can build a view model without providers.
   */
  public static SettingsViewModel newInstance(LocalizationRepository localizationRepository,
      SettingsRepository settingsRepository, CustomerDataRepository customerDataRepository) {
    return new SettingsViewModel(localizationRepository, settingsRepository, customerDataRepository);
  }
}
