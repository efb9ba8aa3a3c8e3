/*
 * Dagger factory for DefaultGeoCodingRepository. Its five dependencies are a geocoding data
 * source, the user, localization and region id repositories, and dispatchers. create stores the
 * providers. get resolves each one and passes the values to newInstance, which calls the
 * repository constructor in the same order.
 */
package v2.data.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.coroutines.Dispatchers;
import v2.data.datasource.GeoCodingDataSource;
import v2.data.repository.LocalizationRepository;
import v2.data.repository.RegionIdRepository;
import v2.data.repository.UserRepository;

public final class DefaultGeoCodingRepository_Factory implements Factory<DefaultGeoCodingRepository> {
  /**
   * Named dataSourceProvider; it supplies the GeoCodingDataSource that becomes the first
   * constructor argument.
   */
  private final Provider<GeoCodingDataSource> dataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<RegionIdRepository> regionIdRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Stores the five providers and resolves none of them until get is called.
   */
  public DefaultGeoCodingRepository_Factory(Provider<GeoCodingDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<RegionIdRepository> regionIdRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.regionIdRepositoryProvider = regionIdRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultGeoCodingRepository get() {
    // Queries every provider on each call, so each call returns a new repository built from
    // whatever the providers give at that moment.
    return newInstance(dataSourceProvider.get(), userRepositoryProvider.get(), localizationRepositoryProvider.get(), regionIdRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static DefaultGeoCodingRepository_Factory create(
      Provider<GeoCodingDataSource> dataSourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<RegionIdRepository> regionIdRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new DefaultGeoCodingRepository_Factory(dataSourceProvider, userRepositoryProvider, localizationRepositoryProvider, regionIdRepositoryProvider, dispatchersProvider);
  }

  /**
   * Order is data source, user repository, localization repository, region id repository,
   * dispatchers, which is the order the constructor takes.
   */
  public static DefaultGeoCodingRepository newInstance(GeoCodingDataSource dataSource,
      UserRepository userRepository, LocalizationRepository localizationRepository,
      RegionIdRepository regionIdRepository, Dispatchers dispatchers) {
    return new DefaultGeoCodingRepository(dataSource, userRepository, localizationRepository, regionIdRepository, dispatchers);
  }
}
