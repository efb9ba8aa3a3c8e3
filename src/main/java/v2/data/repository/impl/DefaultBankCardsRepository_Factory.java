/*
 * Dagger factory for DefaultBankCardsRepository, fed by a region id repository, a bank cards data
 * source and dispatchers. create keeps the three providers. get reads each provider and passes the
 * values to newInstance, which calls the repository constructor in the same order.
 */
package v2.data.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.coroutines.Dispatchers;
import v2.data.datasource.BankCardsDataSource;
import v2.data.repository.RegionIdRepository;

public final class DefaultBankCardsRepository_Factory implements Factory<DefaultBankCardsRepository> {
  private final Provider<RegionIdRepository> regionIdRepositoryProvider;

  private final Provider<BankCardsDataSource> bankCardsDataSourceProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public DefaultBankCardsRepository_Factory(
      Provider<RegionIdRepository> regionIdRepositoryProvider,
      Provider<BankCardsDataSource> bankCardsDataSourceProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.regionIdRepositoryProvider = regionIdRepositoryProvider;
    this.bankCardsDataSourceProvider = bankCardsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultBankCardsRepository get() {
    // A new repository is built on each call, with fresh values from all three providers.
    return newInstance(regionIdRepositoryProvider.get(), bankCardsDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static DefaultBankCardsRepository_Factory create(
      Provider<RegionIdRepository> regionIdRepositoryProvider,
      Provider<BankCardsDataSource> bankCardsDataSourceProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new DefaultBankCardsRepository_Factory(regionIdRepositoryProvider, bankCardsDataSourceProvider, dispatchersProvider);
  }

  /**
   * Builds the repository from values that are already available, without any provider.
   */
  public static DefaultBankCardsRepository newInstance(RegionIdRepository regionIdRepository,
      BankCardsDataSource bankCardsDataSource, Dispatchers dispatchers) {
    return new DefaultBankCardsRepository(regionIdRepository, bankCardsDataSource, dispatchers);
  }
}
