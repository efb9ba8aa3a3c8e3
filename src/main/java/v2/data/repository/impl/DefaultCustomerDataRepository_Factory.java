/*
 * Dagger factory for DefaultCustomerDataRepository. It combines a customer data source, the user
 * and localization repositories and dispatchers. create stores the four providers. get reads a
 * value from each and hands them to newInstance, which calls the constructor directly.
 */
package v2.data.repository.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.coroutines.Dispatchers;
import v2.data.datasource.CustomerDataDataSource;
import v2.data.repository.LocalizationRepository;
import v2.data.repository.UserRepository;

public final class DefaultCustomerDataRepository_Factory implements Factory<DefaultCustomerDataRepository> {
  /**
   * Named sourceProvider rather than after its type; it supplies the CustomerDataDataSource that
   * becomes the first constructor argument.
   */
  private final Provider<CustomerDataDataSource> sourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  /**
   * Keeps the providers as given; none of them is called here.
   */
  public DefaultCustomerDataRepository_Factory(Provider<CustomerDataDataSource> sourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.sourceProvider = sourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DefaultCustomerDataRepository get() {
    // Each call queries all four providers again and returns a new repository.
    return newInstance(sourceProvider.get(), userRepositoryProvider.get(), localizationRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static DefaultCustomerDataRepository_Factory create(
      Provider<CustomerDataDataSource> sourceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new DefaultCustomerDataRepository_Factory(sourceProvider, userRepositoryProvider, localizationRepositoryProvider, dispatchersProvider);
  }

  /**
   * Parameter order matches the constructor: data source, user repository, localization
   * repository, dispatchers.
   */
  public static DefaultCustomerDataRepository newInstance(CustomerDataDataSource source,
      UserRepository userRepository, LocalizationRepository localizationRepository,
      Dispatchers dispatchers) {
    return new DefaultCustomerDataRepository(source, userRepository, localizationRepository, dispatchers);
  }
}
