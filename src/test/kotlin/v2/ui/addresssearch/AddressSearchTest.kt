/*
 * Provides helpers that find the address search sheet and its rows and pick a search result, and
 * tests picking pickup, destination and an extra stop, removing a stop, and choosing addresses
 * from the map. The sheet sits in the child fragment manager of AddressSearchContainerFragment,
 * the nav host's primary navigation fragment, and pickAddress types a query and taps the first
 * matching result. The expected street names are what the backend returns for those queries and
 * map points.
 */
package v2.ui.addresssearch

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import v2.AppTestRunner
import v2.ui.createorder.dragMap
import v2.ui.createorder.openCreateOrder
import v2.orderNavHost
import v2.waitUntil

/** The address search sheet, once it shows. */
fun searchSheet(main: v2.ui.MainActivityV2): DialogFragment {
    var sheet: DialogFragment? = null
    waitUntil {
        // Both casts give null instead of throwing, so while another screen is primary or the
        // sheet is not yet added, the wait just keeps polling.
        val container = orderNavHost(main).childFragmentManager.primaryNavigationFragment as? AddressSearchContainerFragment
        sheet = container?.childFragmentManager?.findFragmentByTag(AddressSearchFragmentV2.TAG) as? DialogFragment
        // Finding the fragment is not enough: the sheet counts as shown only once its view exists.
        sheet?.view != null
    }
    return sheet!!
}

/**
 * Rows are children of inputContainer in order: 0 is the pickup, 1 the destination, 2 and on the
 * extra stops.
 */
fun addressRow(sheet: DialogFragment, index: Int) = sheet.requireView().findViewById<ViewGroup>(R.id.inputContainer).getChildAt(index)

/** Types [query] in the address row [index] and taps the result whose title starts with [title]. */
fun pickAddress(sheet: DialogFragment, index: Int, query: String, title: String) {
    addressRow(sheet, index).findViewById<EditText>(R.id.addressInput).setText(query)
    val list = sheet.requireView().findViewById<RecyclerView>(R.id.addressList)
    var item: View? = null
    waitUntil {
        // Only items that have a subTitle view count as results; the first whose title starts with
        // the given title is taken, e.g. the query Station with the title Central Station.
        item = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.subTitle) != null && it.findViewById<TextView>(R.id.title).text.startsWith(title) }
        item != null
    }
    item!!.performClick()
}

@RunWith(AppTestRunner::class)
class AddressSearchTest {

    @Test
    fun searchPickupDestinationAndAnExtraStopThenClearOne() {
        val main = openCreateOrder()
        val nav = orderNavHost(main).navController
        fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()
        main.findViewById<View>(R.id.departure).performClick()
        var sheet = searchSheet(main)
        pickAddress(sheet, 0, "Station", "Central Station")
        // The focus moves on to the destination row.
        waitUntil { addressRow(sheet, 1).findViewById<View>(R.id.addressInput).hasFocus() }
        pickAddress(sheet, 1, "Airport", "City Airport")
        // Once both rows are filled the sheet closes by itself, and the destination shows the
        // picked place's street address rather than its title.
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && text(R.id.destination) == "Airport Avenue 80" }
        assertEquals("Station Road 1", text(R.id.departure))

        main.findViewById<View>(R.id.buttonAdd).performClick()
        sheet = searchSheet(main)
        // buttonAdd opens the sheet with a third, empty row for the extra stop.
        assertEquals(3, sheet.requireView().findViewById<ViewGroup>(R.id.inputContainer).childCount)
        pickAddress(sheet, 2, "Market", "Central Market")
        // Several destinations are joined with " > " in the order of their rows.
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && text(R.id.destination) == "Airport Avenue 80 > Market Street 3" }

        main.findViewById<View>(R.id.destination).performClick()
        sheet = searchSheet(main)
        // Clearing row 1 removes it, leaving two rows; after back, Market Street 3, the former
        // extra stop, is the only destination.
        addressRow(sheet, 1).findViewById<View>(R.id.clear).performClick()
        waitUntil { sheet.requireView().findViewById<ViewGroup>(R.id.inputContainer).childCount == 2 }
        sheet.requireView().findViewById<View>(R.id.back).performClick()
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && text(R.id.destination) == "Market Street 3" }
    }

    @Test
    fun pickTheDestinationOnTheMap() {
        val main = openCreateOrder()
        val nav = orderNavHost(main).navController
        // Opens the map from the row's map icon, checks that the map screen's title names that row
        // (departure or destination) and drags the map to move the pin.
        fun pickOnTheMap(row: Int, title: Int) {
            addressRow(searchSheet(main), row).findViewById<View>(R.id.mapIcon).performClick()
            waitUntil { nav.currentDestination?.id == R.id.addressSearchMapFragment && main.findViewById<View>(R.id.select) != null }
            assertEquals(main.getString(title), main.findViewById<TextView>(R.id.title).text.toString())
            dragMap(main)
        }
        // The pickup picked on the map goes back to the search, its row filled.
        main.findViewById<View>(R.id.departure).performClick()
        pickOnTheMap(0, R.string.departure)
        waitUntil { main.findViewById<TextView>(R.id.address).text.toString() == "Main Avenue 112" }
        main.findViewById<View>(R.id.select).performClick()
        // After Select on the pickup the search sheet shows again with row 0 filled, and the
        // destination is then picked the same way.
        waitUntil { addressRow(searchSheet(main), 0).findViewById<TextView>(R.id.addressInput).text.toString() == "Main Avenue 112" }
        pickOnTheMap(1, R.string.destination)
        // The pin's point, reverse geocoded by the backend; Select takes it as the destination.
        waitUntil { main.findViewById<TextView>(R.id.address).text.toString() == "Lake Street 15" }
        main.findViewById<View>(R.id.select).performClick()
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 && main.findViewById<TextView>(R.id.destination)?.text.toString() == "Lake Street 15" }
    }
}
