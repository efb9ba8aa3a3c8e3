/*
 * Fills the localizationRepository field of OrderHistoryFragment from a stored Provider.
 * injectMembers reads the Provider once per call and hands the value to the static
 * injectLocalizationRepository, which assigns the field directly. That field therefore cannot be
 * private.
 */
package v2.ui.orderhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import v2.data.repository.LocalizationRepository;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  public OrderHistoryFragment_MembersInjector(
      Provider<LocalizationRepository> localizationRepositoryProvider) {
    this.localizationRepositoryProvider = localizationRepositoryProvider;
  }

  public static MembersInjector<OrderHistoryFragment> create(
      Provider<LocalizationRepository> localizationRepositoryProvider) {
    return new OrderHistoryFragment_MembersInjector(localizationRepositoryProvider);
  }

  /**
   * The Provider is queried on every call, so repeated injection may store a different instance
   * each time.
   */
  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    injectLocalizationRepository(instance, localizationRepositoryProvider.get());
  }

  /**
   * Overwrites any earlier value without checking it, so a null argument leaves the field null.
   */
  public static void injectLocalizationRepository(OrderHistoryFragment instance,
      LocalizationRepository localizationRepository) {
    instance.localizationRepository = localizationRepository;
  }
}
