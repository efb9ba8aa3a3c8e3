/*
 * Wraps a Gson instance into Retrofit's GsonConverterFactory, the type that both Retrofit
 * factories in this package take. The Gson comes from an injected provider whose type matches
 * ApplicationModuleProvides_ProvideGsonFactory.
 */
package v2.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModuleProvides_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public ApplicationModuleProvides_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(gsonProvider.get());
  }

  public static ApplicationModuleProvides_ProvideGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new ApplicationModuleProvides_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  /**
   * Static entry point that delegates to ApplicationModuleProvides; a null return becomes a
   * NullPointerException.
   */
  public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideGsonConverterFactory(gson));
  }
}
