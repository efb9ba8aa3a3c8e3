/*
 * Builds AddPaymentMethodViewModel instances for the dependency graph from a provider of
 * SettingsRepository, routing every construction through the static newInstance.
 */
package v2.ui.addpaymentmethod;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.SettingsRepository;

public final class AddPaymentMethodViewModel_Factory implements Factory<AddPaymentMethodViewModel> {
  /**
   * Held as a provider rather than a repository, so the repository is looked up again on each
   * get() call under whatever scope the graph gives it.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public AddPaymentMethodViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AddPaymentMethodViewModel get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static AddPaymentMethodViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new AddPaymentMethodViewModel_Factory(settingsRepositoryProvider);
  }

  /**
   * Lets a caller build the view model straight from a ready repository, without going through any
   * provider.
   */
  public static AddPaymentMethodViewModel newInstance(SettingsRepository settingsRepository) {
    return new AddPaymentMethodViewModel(settingsRepository);
  }
}
