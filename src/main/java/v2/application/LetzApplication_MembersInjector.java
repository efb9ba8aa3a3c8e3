/*
 * Fills LetzApplication's localization and settings repository fields from two providers. create
 * or the constructor keeps the providers, and injectMembers pulls one value from each and assigns
 * it through the static setters.
 */
package v2.application;

import dagger.MembersInjector;

import javax.inject.Provider;

import v2.data.repository.LocalizationRepository;
import v2.data.repository.SettingsRepository;

public final class LetzApplication_MembersInjector implements MembersInjector<LetzApplication> {
  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LetzApplication_MembersInjector(
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<LetzApplication> create(
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LetzApplication_MembersInjector(localizationRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Settings provider is read after localization; each get() may create or return a cached
   * instance, depending on its binding's scope.
   */
  @Override
  public void injectMembers(LetzApplication instance) {
    injectLocalizationRepository(instance, localizationRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Plain field write, callable directly with a hand-made repository.
   */
  public static void injectLocalizationRepository(LetzApplication instance,
      LocalizationRepository localizationRepository) {
    instance.localizationRepository = localizationRepository;
  }

  public static void injectSettingsRepository(LetzApplication instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
