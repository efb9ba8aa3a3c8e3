package v2.ui.carclasseslist

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import md.letz.client.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import v2.AppTestRunner
import v2.ui.createorder.dragMap
import v2.ui.createorder.openCreateOrder
import v2.orderNavHost
import v2.ui.MainActivityV2
import v2.ui.web.RentCarWebActivity
import v2.waitUntil

/** The row of the car class called [name] in the create-order screen's list. */
fun carClassItem(main: MainActivityV2, name: String): View {
    val list = main.findViewById<RecyclerView>(R.id.carClassList)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.carClassLabel).text == name }
}

fun classPrice(main: MainActivityV2, name: String) = carClassItem(main, name).findViewById<TextView>(R.id.carClassPrice).text.toString()

@RunWith(AppTestRunner::class)
class CarClassesTest {

    @Test
    fun classesWithPricesDetailsAndSelect() {
        val main = openCreateOrder()
        val nav = orderNavHost(main).navController
        val list = main.findViewById<RecyclerView>(R.id.carClassList)
        fun item(name: String) = carClassItem(main, name)
        fun price(name: String) = classPrice(main, name)
        dragMap(main)
        // The order cost for the pickup alone: each class's minimum fare (data.json), in lei.
        waitUntil { price("Standard") == "~40 L" }
        waitUntil { price("Comfort") == "~55 L" && price("Express") == "~60 L" }

        // A tap selects the class; a tap on the selected class opens its details.
        item("Comfort").performClick()
        // The selected class is drawn wider.
        waitUntil { item("Comfort").scaleX > 1.1f && item("Standard").scaleX == 1f }
        item("Comfort").performClick()
        var sheet: DialogFragment? = null
        waitUntil {
            sheet = orderNavHost(main).childFragmentManager.fragments.lastOrNull() as? DialogFragment
            nav.currentDestination?.id == R.id.carClassDetailsFragmentV2 && sheet?.view?.findViewById<TextView>(R.id.name)?.text == "Comfort"
        }
        sheet!!.requireView().findViewById<View>(R.id.right).performClick()
        waitUntil { sheet!!.requireView().findViewById<TextView>(R.id.name).text == "Minivan" }
        sheet!!.requireView().findViewById<View>(R.id.select).performClick()
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 }
        // Minivan is now the selected class: one tap opens its details.
        waitUntil { item("Minivan").scaleX > 1.1f }
        item("Minivan").performClick()
        waitUntil {
            sheet = orderNavHost(main).childFragmentManager.fragments.lastOrNull() as? DialogFragment
            nav.currentDestination?.id == R.id.carClassDetailsFragmentV2 && sheet?.view?.findViewById<TextView>(R.id.name)?.text == "Minivan"
        }
        // The rent class turns the main button into Open, which opens the rent page.
        sheet!!.requireView().findViewById<View>(R.id.back).performClick()
        waitUntil { nav.currentDestination?.id == R.id.createOrderFragmentV2 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.carClassLabel).text == "Rent a car" } }
        item("Rent a car").performClick()
        val mainButton = main.findViewById<TextView>(R.id.mainButton)
        waitUntil { mainButton.text == main.getString(R.string.open) }
        mainButton.performClick()
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == RentCarWebActivity::class.java.name }
    }
}
