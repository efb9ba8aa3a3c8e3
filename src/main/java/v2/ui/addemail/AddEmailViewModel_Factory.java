/*
 * Builds AddEmailViewModel instances for the dependency graph from a provider of
 * CustomerDataRepository, routing every construction through the static newInstance.
 */
package v2.ui.addemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import v2.data.repository.CustomerDataRepository;

public final class AddEmailViewModel_Factory implements Factory<AddEmailViewModel> {
  /**
   * Held as a provider rather than a repository, so the repository is looked up again on each
   * get() call under whatever scope the graph gives it.
   */
  private final Provider<CustomerDataRepository> customerDataRepositoryProvider;

  public AddEmailViewModel_Factory(
      Provider<CustomerDataRepository> customerDataRepositoryProvider) {
    this.customerDataRepositoryProvider = customerDataRepositoryProvider;
  }

  @Override
  public AddEmailViewModel get() {
    return newInstance(customerDataRepositoryProvider.get());
  }

  public static AddEmailViewModel_Factory create(
      Provider<CustomerDataRepository> customerDataRepositoryProvider) {
    return new AddEmailViewModel_Factory(customerDataRepositoryProvider);
  }

  /**
   * Lets a caller build the view model straight from a ready repository, without going through any
   * provider.
   */
  public static AddEmailViewModel newInstance(CustomerDataRepository customerDataRepository) {
    return new AddEmailViewModel(customerDataRepository);
  }
}
