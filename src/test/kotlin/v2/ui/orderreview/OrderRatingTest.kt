/*
 * Reaches the rating dialog by letting a placed order run to its end on the order-state screen.
 * One test rates with a reason and a comment, then checks that the backend no longer accepts a
 * rating. The other removes the account first and checks that the server's error text is shown.
 */
package v2.ui.orderreview

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.view.children
import com.google.android.material.chip.Chip
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import v2.AppTestRunner
import v2.ui.MainActivityV2
import v2.ui.common.ClearTextEditText
import v2.ui.orderstate.navController
import v2.ui.orderstate.dialogView
import v2.ui.orderstate.openOrderState
import v2.ui.orderstate.postToBackend
import v2.ui.orderstate.orderStateOnServer
import v2.ui.orderstate.text
import v2.waitUntil

@RunWith(AppTestRunner::class)
class OrderRatingTest {

    private fun ratingScreen(): Pair<MainActivityV2, View> {
        val screen = openOrderState()
        // Gives the trip up to 60 seconds to end and open the rating dialog.
        waitUntil(60_000) { screen.navController().currentDestination?.id == R.id.orderRatingFragment }
        return screen to screen.dialogView()
    }

    @Test
    fun rateWithAReasonAndAComment() {
        val (screen, view) = ratingScreen()
        // A tap within the fourth star gives four stars and the reasons for four stars.
        val stars = view.findViewById<RatingBar>(R.id.ratingBar)
        val reasons = view.findViewById<ViewGroup>(R.id.reasonsContainer)
        // Tapped again until the reasons are there: a rating picked before they load offers none.
        waitUntil { stars.onRatingBarChangeListener.onRatingChanged(stars, 3.4f, true); reasons.childCount == 3 }
        (reasons.children.first { (it as Chip).text == "Clean car" } as Chip).isChecked = true
        view.findViewById<ClearTextEditText>(R.id.messageInput).input.setText("Thank you")
        view.findViewById<View>(R.id.rate).performClick()

        waitUntil { screen.navController().currentDestination?.id == R.id.createOrderFragmentV2 }
        // canSetRating turning false on the server shows the rating was stored.
        assertFalse(orderStateOnServer().canSetRating)
    }

    @Test
    fun serverErrorShowsTheServersMessage() {
        val (screen, view) = ratingScreen()
        // The account is deleted elsewhere meanwhile: the server refuses the rating.
        assertEquals(200, postToBackend("/api/customer/Forgot"))
        val stars = view.findViewById<RatingBar>(R.id.ratingBar)
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        view.findViewById<View>(R.id.rate).performClick()

        waitUntil { screen.navController().currentDestination?.id == R.id.errorDialog }
        val error = screen.dialogView()
        // The error dialog must show the server's own message text.
        assertEquals("Unauthorized", error.text(R.id.errorMessage))
    }
}
