/*
 * Supplies InAppReviews built from a Context and a SharedPreferences. get() pulls one value from
 * each provider, in that order, and passes them to the static provideInAppReviews. That method
 * delegates to SharedPreferencesModule.INSTANCE and rejects a null result.
 */
package v2.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.util.InAppReviews;

public final class SharedPreferencesModule_ProvideInAppReviewsFactory implements Factory<InAppReviews> {
  private final Provider<Context> contextProvider;

  /**
   * Which SharedPreferences arrives here is decided by the component's binding; this factory only
   * forwards what the provider returns.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesModule_ProvideInAppReviewsFactory(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InAppReviews get() {
    return provideInAppReviews(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static SharedPreferencesModule_ProvideInAppReviewsFactory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesModule_ProvideInAppReviewsFactory(contextProvider, sharedPreferencesProvider);
  }

  public static InAppReviews provideInAppReviews(Context context, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides makes a null InAppReviews fail with a NullPointerException at
    // creation instead of at first use.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.INSTANCE.provideInAppReviews(context, sharedPreferences));
  }
}
