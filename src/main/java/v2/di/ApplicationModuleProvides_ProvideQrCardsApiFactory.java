/*
 * Supplies a QrCardsApi from Retrofit. get() resolves the Retrofit provider and passes it to the
 * static provideQrCardsApi, which delegates to ApplicationModuleProvides and rejects null with
 * NullPointerException.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import v2.data.network.api.QrCardsApi;

public final class ApplicationModuleProvides_ProvideQrCardsApiFactory implements Factory<QrCardsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModuleProvides_ProvideQrCardsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QrCardsApi get() {
    return provideQrCardsApi(retrofitProvider.get());
  }

  public static ApplicationModuleProvides_ProvideQrCardsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApplicationModuleProvides_ProvideQrCardsApiFactory(retrofitProvider);
  }

  /**
   * Can be used directly with any Retrofit; a null result still raises NullPointerException.
   */
  public static QrCardsApi provideQrCardsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideQrCardsApi(retrofit));
  }
}
