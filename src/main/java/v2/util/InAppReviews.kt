/*
 * Shows the Play in-app review dialog at most once per 180-day window, keeping the last display
 * time in SharedPreferences. Construction starts fetching the ReviewInfo that showReview needs;
 * until that request succeeds, showReview does nothing.
 */
package v2.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import org.joda.time.DateTime
import org.joda.time.Days

class InAppReviews(private val context: Context, private val prefs: SharedPreferences) {

    private var reviewInfo: ReviewInfo? = null
    private val manager: ReviewManager by lazy { ReviewManagerFactory.create(context) }

    init {
        requestReview()
    }

    private fun requestReview() {
        // Only a successful request stores the info; a failed one leaves it null and this class
        // does not ask again.
        manager.requestReviewFlow().addOnCompleteListener { request: Task<ReviewInfo> ->
            if (request.isSuccessful) {
                reviewInfo = request.result
            }
        }
    }

    fun showReview(activity: Activity) {
        if (!isTimeToShowReviews()) return
        reviewInfo?.let { it ->
            manager.launchReviewFlow(activity, it).addOnCompleteListener {
                storeTimeStamp(DateTime.now().millis)
            }
        }
    }

    private fun isTimeToShowReviews(): Boolean {
        val timestamp = prefs.getLong(TIME_KEY, 0)
        return if (timestamp == 0L) {
            true
        } else {
            val lastTimeDate = DateTime(timestamp)
            val daysBetween = Days.daysBetween(lastTimeDate, DateTime.now())
            // Strictly greater: 181 days since the last display returns true, exactly 180 returns
            // false. A stored 0 means never shown.
            daysBetween.days > MAX_DAYS
        }
    }

    private fun storeTimeStamp(timestamp: Long) = prefs.edit().putLong(TIME_KEY, timestamp).apply()

    companion object {
        private const val TIME_KEY = "time"
        private const val MAX_DAYS = 180
    }
}
