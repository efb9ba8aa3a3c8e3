/*
 * Builds OnboardingFeaturesViewModel objects for Dagger from a settings repository and a customer
 * data repository. The constructor keeps one Provider for each. Every get() call resolves both
 * providers and passes the results to newInstance, which calls the view model constructor. create
 * wraps a given pair of providers in a new factory.
 */
package v2.ui.onboardingfeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.CustomerDataRepository;
import v2.data.repository.SettingsRepository;

public final class OnboardingFeaturesViewModel_Factory implements Factory<OnboardingFeaturesViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CustomerDataRepository> customerDataRepositoryProvider;

  public OnboardingFeaturesViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CustomerDataRepository> customerDataRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.customerDataRepositoryProvider = customerDataRepositoryProvider;
  }

  @Override
  public OnboardingFeaturesViewModel get() {
    // The settings provider is resolved before the customer data provider. If either throws, no
    // view model is created and the exception propagates.
    return newInstance(settingsRepositoryProvider.get(), customerDataRepositoryProvider.get());
  }

  public static OnboardingFeaturesViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CustomerDataRepository> customerDataRepositoryProvider) {
    return new OnboardingFeaturesViewModel_Factory(settingsRepositoryProvider, customerDataRepositoryProvider);
  }

  public static OnboardingFeaturesViewModel newInstance(SettingsRepository settingsRepository,
      CustomerDataRepository customerDataRepository) {
    return new OnboardingFeaturesViewModel(settingsRepository, customerDataRepository);
  }
}
