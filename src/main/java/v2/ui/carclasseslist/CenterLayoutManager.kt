/*
 * Layout manager whose smooth scroll pins the first and last items to the edges and centers any
 * other on-screen target, animating horizontal offsets itself. smoothScrollToPosition clamps the
 * position, posts the work, derives a pixel target from the current scroll metrics, then drives
 * scrollBy through a ValueAnimator held in scrollAnimator. Every new call cancels the running
 * animator, and its end-or-cancel listener clears the field.
 */
package v2.ui.carclasseslist

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutManager(context, attrs, defStyleAttr, 0) {

    private var scrollAnimator: ValueAnimator? = null

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        scrollAnimator?.cancel()

        // Clamps into 0..itemCount-1, e.g. position 7 with 5 items becomes 4; with no items it
        // becomes 0.
        val targetPosition = position.coerceIn(0, (state.itemCount - 1).coerceAtLeast(0))
        val itemCount = state.itemCount
        recyclerView.post {
            // Cancels again inside the posted run, because an earlier posted run may have started
            // an animator after the first cancel.
            this@CenterLayoutManager.scrollAnimator?.cancel()
            val targetView = findViewByPosition(targetPosition)
            // An off-screen target cannot be measured, so the default smooth scroll handles it.
            if (targetView == null) {
                super.smoothScrollToPosition(recyclerView, state, targetPosition)
                return@post
            }

            val scrollStart = recyclerView.computeHorizontalScrollOffset()
            val totalScrollRange =
                recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
            // Range minus extent is the largest reachable offset; content shorter than the
            // viewport gives 0.
            val maxScroll = totalScrollRange.coerceAtLeast(0)
            // First and last items snap to the edges; others are centered in the viewport.
            val scrollTarget = when {
                itemCount <= 1 || targetPosition == 0 -> 0
                targetPosition == itemCount - 1 -> maxScroll
                else -> {
                    val viewportEnd = recyclerView.width - recyclerView.paddingRight
                    val viewportStart = recyclerView.paddingLeft
                    val viewportCenter = viewportStart + (viewportEnd - viewportStart) / 2
                    val targetCenter = targetView.left + targetView.width / 2

                    (scrollStart + (targetCenter - viewportCenter)).coerceIn(0, maxScroll)
                }
            }

            if (scrollTarget == scrollStart) return@post

            // Each frame scrolls only the delta since the last value, e.g. 100 then 130 gives
            // scrollBy(30).
            var lastScroll = scrollStart
            val scrollAnimator = ValueAnimator.ofInt(scrollStart, scrollTarget).apply {
                duration = 250L
                addUpdateListener { animator ->
                    val currentValue = animator.animatedValue as Int
                    recyclerView.scrollBy(currentValue - lastScroll, 0)
                    lastScroll = currentValue
                }
                doOnEnd { this@CenterLayoutManager.scrollAnimator = null }
            }
            scrollAnimator.start()
            this@CenterLayoutManager.scrollAnimator = scrollAnimator
        }
    }

    /**
     * Runs the action on both end and cancel, so the field is cleared either way.
     */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = action()
            override fun onAnimationCancel(animation: Animator) = action()
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }
}
