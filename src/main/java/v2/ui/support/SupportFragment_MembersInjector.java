/*
 * Fills the settingsRepository field of a SupportFragment from a provider captured by the
 * constructor or by create.
 */
package v2.ui.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import v2.data.repository.SettingsRepository;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SupportFragment_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SupportFragment_MembersInjector(settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Asks the provider once per injection, so each fragment gets whatever the provider returns at
    // that moment.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. A later call overwrites
   * any earlier value.
   */
  public static void injectSettingsRepository(SupportFragment instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
