/*
 * Dagger factory for DefaultAddressRepository, which depends on user, localization and address
 * data sources, a geocoding repository and dispatchers. create wraps the five providers. get pulls
 * a value from each provider and hands them to newInstance. newInstance calls the constructor with
 * the arguments in the same order.
 */
package v2.data.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.coroutines.Dispatchers;
import v2.data.datasource.AddressDataSource;
import v2.data.datasource.LocalizationDataSource;
import v2.data.datasource.UserDataSource;
import v2.data.repository.GeoCodingRepository;

public final class DefaultAddressRepository_Factory implements Factory<DefaultAddressRepository> {
  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * The field is named localizationSourceProvider, while the matching parameter of newInstance is
   * localizationSource; both fill the same constructor slot.
   */
  private final Provider<LocalizationDataSource> localizationSourceProvider;

  private final Provider<AddressDataSource> addressDataSourceProvider;

  private final Provider<GeoCodingRepository> geoCodingRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public DefaultAddressRepository_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<LocalizationDataSource> localizationSourceProvider,
      Provider<AddressDataSource> addressDataSourceProvider,
      Provider<GeoCodingRepository> geoCodingRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.localizationSourceProvider = localizationSourceProvider;
    this.addressDataSourceProvider = addressDataSourceProvider;
    this.geoCodingRepositoryProvider = geoCodingRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultAddressRepository get() {
    // Each provider is queried afresh on every call, so a new repository is built each time. Any
    // sharing of instances depends on what the providers return.
    return newInstance(userDataSourceProvider.get(), localizationSourceProvider.get(), addressDataSourceProvider.get(), geoCodingRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only stores the providers and resolves nothing until
   * get is called.
   */
  public static DefaultAddressRepository_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<LocalizationDataSource> localizationSourceProvider,
      Provider<AddressDataSource> addressDataSourceProvider,
      Provider<GeoCodingRepository> geoCodingRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new DefaultAddressRepository_Factory(userDataSourceProvider, localizationSourceProvider, addressDataSourceProvider, geoCodingRepositoryProvider, dispatchersProvider);
  }

  /**
   * Bypasses the providers entirely and builds the repository from ready values in constructor
   * order.
   */
  public static DefaultAddressRepository newInstance(UserDataSource userDataSource,
      LocalizationDataSource localizationSource, AddressDataSource addressDataSource,
      GeoCodingRepository geoCodingRepository, Dispatchers dispatchers) {
    return new DefaultAddressRepository(userDataSource, localizationSource, addressDataSource, geoCodingRepository, dispatchers);
  }
}
