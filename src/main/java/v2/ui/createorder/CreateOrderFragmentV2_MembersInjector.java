/*
 * Fills the inAppReviews field of an existing CreateOrderFragmentV2 with a value from an
 * InAppReviews Provider. injectMembers asks the provider once per injection, so whether fragments
 * share one InAppReviews depends on the provider's scoping.
 */
package v2.ui.createorder;

import dagger.MembersInjector;

import javax.inject.Provider;

import v2.util.InAppReviews;

public final class CreateOrderFragmentV2_MembersInjector implements MembersInjector<CreateOrderFragmentV2> {
  private final Provider<InAppReviews> inAppReviewsProvider;

  public CreateOrderFragmentV2_MembersInjector(Provider<InAppReviews> inAppReviewsProvider) {
    this.inAppReviewsProvider = inAppReviewsProvider;
  }

  public static MembersInjector<CreateOrderFragmentV2> create(
      Provider<InAppReviews> inAppReviewsProvider) {
    return new CreateOrderFragmentV2_MembersInjector(inAppReviewsProvider);
  }

  @Override
  public void injectMembers(CreateOrderFragmentV2 instance) {
    // The fragment must already exist, because this writes into it and does not construct it.
    injectInAppReviews(instance, inAppReviewsProvider.get());
  }

  public static void injectInAppReviews(CreateOrderFragmentV2 instance,
      InAppReviews inAppReviews) {
    // This is a direct field write, so inAppReviews cannot be private and is set only after the
    // fragment's constructor has run.
    instance.inAppReviews = inAppReviews;
  }
}
