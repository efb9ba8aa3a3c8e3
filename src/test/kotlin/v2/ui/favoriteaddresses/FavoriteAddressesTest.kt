/*
 * Exercises the favourite addresses screens reached from the drawer: adding by text search or by
 * map, renaming, deleting, and a duplicate the backend refuses. The small helpers act on whatever
 * screen is current, so each action is followed by a wait for the expected destination before the
 * next helper reads views. The list's rows are built straight from its adapter, and the last row
 * is the add row.
 */
package v2.ui.favoriteaddresses

import android.app.Activity
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import md.letz.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import v2.AppTestRunner
import v2.currentScreen
import v2.openDrawerItem
import v2.openOrderScreen
import v2.waitForScreen
import v2.waitUntil
import v2.ui.createorder.dragMap

@RunWith(AppTestRunner::class)
class FavoriteAddressesTest {

    private lateinit var main: Activity
    private fun screen(): View = currentScreen(main)!!.requireView()
    private fun on(destination: Int) = waitForScreen(main, destination)
    private fun list() = screen().findViewById<ListView>(R.id.listViewAddresses)
    /**
     * getView with no recycled view builds each row fresh from the adapter, whether or not the
     * ListView has laid it out.
     */
    private fun rows() = (0 until list().adapter.count).map { list().adapter.getView(it, null, list()) }
    /**
     * dropLast(1) leaves out the trailing add row, so a list with no favourites gives an empty
     * names list.
     */
    private fun names() = rows().dropLast(1).map { it.findViewById<TextView>(R.id.textViewMain).text.toString() }
    private fun openRow(index: Int) {
        // A negative index counts from the end: with three rows, -1 opens rows()[2], the add row.
        rows()[if (index < 0) rows().size + index else index].performClick()
        on(R.id.detailsFavoriteAddressesFragment)
    }
    private fun onList(vararg expected: String) {
        on(R.id.favoriteAddressesFragment)
        // Waits for loading to finish and for the names to match exactly and in order.
        waitUntil { screen().findViewById<View>(R.id.loadingView).visibility == View.GONE && names() == expected.toList() }
    }

    /** On the details screen: the address field opens the search sheet, where [pick] chooses an address. */
    private fun chooseAddress(pick: () -> Unit) {
        screen().findViewById<View>(R.id.textViewAddress).performClick()
        on(R.id.favoriteAddressesSearchFragment)
        pick()
        on(R.id.detailsFavoriteAddressesFragment)
        waitUntil { screen().findViewById<TextView>(R.id.textViewAddress).text.isNotBlank() }
    }
    private fun searchText(text: String) {
        screen().findViewById<EditText>(R.id.addressInput).setText(text)
        val results = screen().findViewById<RecyclerView>(R.id.addressList)
        waitUntil {
            // The RecyclerView is measured and laid out by hand on each pass so that its first
            // view holder exists to be checked.
            results.measure(0, 0); results.layout(0, 0, 1000, 2000)
            results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.title)?.text?.contains(text) == true
        }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }
    private fun save() {
        waitUntil { screen().findViewById<View>(R.id.save).isEnabled }
        screen().findViewById<View>(R.id.save).performClick()
    }

    @Test
    fun favouritesAreAddedBySearchOrMapEditedAndDeleted() {
        main = openOrderScreen()
        openDrawerItem(main, R.id.menuItemFavorites)
        onList()
        // The titles and the add row's words are the layouts' own.
        fun title() = screen().findViewById<TextView>(R.id.textViewTitle).text.toString()
        assertEquals(main.getString(R.string.favorite_addresses_title), title())
        assertEquals(main.getString(R.string.favorite_address_add), ((rows().last() as ViewGroup).getChildAt(1) as TextView).text.toString())

        // The add row opens the details screen with the single-favourite title; a search then
        // picks the address and the alias names it.
        openRow(-1)
        assertEquals(main.getString(R.string.favorite_address_title), title())
        chooseAddress { searchText("Central Station") }
        screen().findViewById<EditText>(R.id.alias).setText("Home")
        save()
        onList("Home")

        // Renaming the existing row replaces its name rather than adding a second favourite.
        openRow(0)
        assertEquals("Home", screen().findViewById<EditText>(R.id.alias).text.toString())
        screen().findViewById<EditText>(R.id.alias).setText("Work")
        save()
        onList("Work")

        openRow(-1)
        // The second favourite comes from the map: a drag moves the pin and select takes that
        // point.
        chooseAddress {
            screen().findViewById<View>(R.id.mapIcon).performClick()
            on(R.id.addressSearchMapFragment)
            dragMap(main)
            waitUntil { screen().findViewById<View>(R.id.select).isEnabled }
            screen().findViewById<View>(R.id.select).performClick()
        }
        screen().findViewById<EditText>(R.id.alias).setText("Gym")
        save()
        // The new favourite is listed after the existing one.
        onList("Work", "Gym")

        openRow(0)
        screen().findViewById<View>(R.id.imageButtonDelete).performClick()
        onList("Gym")
    }

    @Test
    fun aFavouriteSavedTwiceIsRefusedWithTheBackendsMessage() {
        main = openOrderScreen()
        openDrawerItem(main, R.id.menuItemFavorites)
        // The picked place is kept as it is, its own name as the favourite's.
        for (saved in listOf(emptyArray(), arrayOf("Central Station"))) {
            onList(*saved)
            openRow(-1)
            chooseAddress { searchText("Central Station") }
            save()
        }
        // The second save is refused, and the error dialog shows the backend's message.
        on(R.id.errorDialog)
        assertEquals("This address is already in your favourites", screen().findViewById<TextView>(R.id.errorMessage).text)
    }
}
