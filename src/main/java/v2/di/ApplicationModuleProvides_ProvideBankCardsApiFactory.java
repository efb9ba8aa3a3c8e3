/*
 * Builds a BankCardsApi from a Retrofit instance. Each get() call fetches Retrofit from its
 * provider and passes it through the static provideBankCardsApi, which delegates to
 * ApplicationModuleProvides and throws NullPointerException on a null result.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.network.api.BankCardsApi;

public final class ApplicationModuleProvides_ProvideBankCardsApiFactory implements Factory<BankCardsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideBankCardsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching happens here: every call re-runs the module method.
   */
  @Override
  public BankCardsApi get() {
    return provideBankCardsApi(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideBankCardsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideBankCardsApiFactory(retrofitProvider);
  }

  public static BankCardsApi provideBankCardsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideBankCardsApi(retrofit));
  }
}
