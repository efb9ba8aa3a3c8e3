/*
 * Runs the create-order extras in one pass: ticking an option, a promo code, a preset time,
 * clearing it, a custom time, a comment and the entrance. Each step is checked through the option
 * count and the texts on the create-order screen. sheetOf waits until the nav host's top child
 * fragment is of the wanted type and has a view. The test uses it to look up the options sheet
 * again each time a sub-sheet has closed, instead of reusing an earlier view.
 */
package v2.ui.options

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import md.letz.client.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import v2.AppTestRunner
import v2.ui.MainActivityV2
import v2.ui.addresssearch.searchSheet
import v2.ui.carclasseslist.classPrice
import v2.ui.common.ClearTextEditText
import v2.ui.createorder.dragMap
import v2.ui.createorder.openCreateOrder
import v2.orderNavHost
import v2.ui.promo.PromoFragment
import v2.ui.scheduletrip.ScheduleTripFragment
import v2.waitUntil

/** The sheet of the order flow shown on top, once it is [T] with its view. */
inline fun <reified T : Fragment> sheetOf(main: MainActivityV2): View {
    var view: View? = null
    // view is assigned inside the wait and the wait ends once it is non-null; a top fragment of
    // another type gives null through as? and keeps it waiting.
    waitUntil { view = (orderNavHost(main).childFragmentManager.fragments.lastOrNull() as? T)?.view; view != null }
    return view!!
}

@RunWith(AppTestRunner::class)
class OrderExtrasTest {

    @Test
    fun optionsPromoScheduledTimeCommentAndEntrance() {
        val main = openCreateOrder()
        fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()
        dragMap(main)
        // Waits for the address the map drag gives before opening any sheet.
        waitUntil { text(R.id.departure) == "Main Avenue 112" }

        main.findViewById<View>(R.id.imageButtonOptionsContainer).performClick()
        var options = sheetOf<OptionsFragment>(main)
        val rows = options.findViewById<ViewGroup>(R.id.optionsContainer)
        // The options sheet's seven rows are waited for before the first is ticked.
        waitUntil { rows.childCount == 7 }
        rows.getChildAt(0).performClick()
        // The ticked option (air conditioning, +10 L) is asked for in the class prices.
        waitUntil { text(R.id.optionCount) == "1" && classPrice(main, "Standard") == "~50 L" }

        options.findViewById<View>(R.id.promo).performClick()
        val promo = sheetOf<PromoFragment>(main)
        // ClearTextEditText holds its EditText as input; the code is typed there.
        promo.findViewById<ClearTextEditText>(R.id.promoInput).input.setText("WELCOME10")
        promo.findViewById<View>(R.id.select).performClick()
        // The cost is asked again with the code: the backend's description tells the discount.
        waitUntil { text(R.id.optionCount) == "2" && text(R.id.bangText)!!.endsWith("promo code -10%") }

        // A preset time.
        options = sheetOf<OptionsFragment>(main)
        // The promo sheet replaced the options sheet on top, so options is looked up again before
        // schedule is tapped.
        options.findViewById<View>(R.id.schedule).performClick()
        val presets = sheetOf<ScheduleTripFragment>(main).findViewById<ViewGroup>(R.id.optionsContainer)
        // Of the three presets the second is picked; the count goes from 2 to 3 and the main
        // button takes the scheduled-trip label.
        waitUntil { presets.childCount == 3 }
        presets.getChildAt(1).performClick()
        waitUntil { text(R.id.optionCount) == "3" && text(R.id.mainButton)!!.startsWith(main.getString(R.string.schedule_trip_with_time)) }

        // A tap on the set time clears it; the next opens the wheel for a custom time.
        options = sheetOf<OptionsFragment>(main)
        // The subtitle shows once a time is set; the tap that follows clears it, so the count
        // drops back to 2.
        waitUntil { options.findViewById<View>(R.id.subTitle).isVisible }
        options.findViewById<View>(R.id.schedule).performClick()
        waitUntil { text(R.id.optionCount) == "2" }
        options.findViewById<View>(R.id.schedule).performClick()
        val schedule = sheetOf<ScheduleTripFragment>(main)
        val wheel = schedule.findViewById<SingleDateAndTimePicker>(R.id.timeDatePicker)
        // The wheel must offer values past 12 before value is set to 12. Its date is then
        // formatted with the pattern the main button's text must end with.
        waitUntil { wheel.isVisible && wheel.maxValue > 12 }
        wheel.value = 12
        val shown = SimpleDateFormat("HH:mm, EEE, dd MMM", Locale.getDefault()).format(wheel.date)
        schedule.findViewById<View>(R.id.schedule).performClick()
        waitUntil { text(R.id.optionCount) == "3" && text(R.id.mainButton)!!.endsWith(shown) }
        sheetOf<OptionsFragment>(main).findViewById<View>(R.id.back).performClick()

        main.findViewById<View>(R.id.textViewComment).performClick()
        var comment: View? = null
        // The comment sheet is a child of the nav host's primary fragment, found by its tag, so
        // sheetOf cannot find it; the wait assigns it as sheetOf does.
        waitUntil { comment = orderNavHost(main).childFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("CommentFragment")?.view; comment != null }
        comment!!.findViewById<ClearTextEditText>(R.id.comment).input.setText("Ring at the gate")
        comment!!.findViewById<View>(R.id.done).performClick()
        waitUntil { text(R.id.textViewComment) == "Ring at the gate" }

        // The entrance is kept in the order: a new create-order view shows it again.
        main.findViewById<TextView>(R.id.textEditPorch).text = "3"
        // Idles the main looper for half a second after the entrance is typed, so the screen takes
        // the value before the view is left for the address search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        main.findViewById<View>(R.id.departure).performClick()
        // Going back from the address search shows create order again; the entrance reappearing
        // there shows it is held in the order, not only in the old view.
        searchSheet(main).requireView().findViewById<View>(R.id.back).performClick()
        waitUntil { orderNavHost(main).navController.currentDestination?.id == R.id.createOrderFragmentV2 && text(R.id.departure) == "Main Avenue 112" }
        waitUntil { text(R.id.textEditPorch) == "3" }
    }
}
