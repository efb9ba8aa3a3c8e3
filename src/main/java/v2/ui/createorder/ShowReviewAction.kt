/*
 * Callable that asks inAppReviews to show a review over the fragment's activity.
 */
package v2.ui.createorder

internal class ShowReviewAction(private val fragment: CreateOrderFragmentV2) : () -> Unit {
    override fun invoke() {
        fragment.inAppReviews.showReview(fragment.requireActivity())
    }
}
