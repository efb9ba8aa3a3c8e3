package v2.ui.favoriteaddresses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import md.letz.client.R
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.FavoriteAddressesType
import v2.data.externalmodel.address.FavoriteListItem

/**
 * Supplies ListView rows for favorite addresses: each item becomes either a named-address cell or
 * an "add" cell, picked by its type, and a tap on either row hands that item's address to the
 * callback. Positions serve as item ids, and each getView call inflates a new row.
 */
class FavoriteAddressesAdapter(
        private val favoriteItems: List<FavoriteListItem>,
        private val onItemClick: (Address) -> Unit
) : BaseAdapter() {

    override fun getCount(): Int = favoriteItems.size

    override fun getItem(position: Int): Any = favoriteItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Rows are grouped for recycling by the numeric code of the item's type.
     */
    override fun getItemViewType(position: Int): Int = favoriteItems[position].type.code

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = favoriteItems[position]
        // Only FAVORITE_ADDRESS gets the named cell; every other type falls through to the add
        // layout.
        val view = if (item.type == FavoriteAddressesType.FAVORITE_ADDRESS) {
            LayoutInflater.from(parent?.context).inflate(
                    R.layout.listview_cell_favorites,
                    parent,
                    false
            ).apply {
                findViewById<TextView>(R.id.textViewMain)?.text = item.name
                findViewById<View?>(R.id.viewDivider)?.visibility = View.GONE
            }
        } else {
            LayoutInflater.from(parent?.context).inflate(
                    R.layout.listview_cell_favorites_add,
                    parent,
                    false
            ).apply {
                // The divider is hidden in both layouts, so rows show no separator of their own.
                findViewById<View?>(R.id.viewDivider)?.visibility = View.GONE
            }
        }

        // The add row passes its item's address too, so the callback must handle whatever address
        // that item carries.
        view.setOnClickListener {
            onItemClick.invoke(item.address)
        }

        return view
    }
}
