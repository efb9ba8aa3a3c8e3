package v2.ui.addresssearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import md.letz.client.databinding.ItemAddressBinding
import md.letz.client.databinding.ItemCaptionBinding
import v2.data.externalmodel.address.Address
import v2.data.network.model.goecodingnetwork.GeoKind
import v2.ui.base.BaseViewHolder
import v2.util.openUrlInChooser

@SuppressWarnings("MagicNumbers")
class AddressSearchAdapter : RecyclerView.Adapter<BaseViewHolder<AddressSearchAdapter.AddressItem>>() {

    /**
     * Row list shown by the adapter; submitData replaces it as a whole and nothing edits it in
     * place.
     */
    private var addresses: List<AddressItem> = listOf()
    private var onAddressClick: (Address) -> Unit = {}

    /**
     * Each item's id doubles as its view type, so a CaptionItem gives 0 and builds a
     * CaptionViewHolder, while an AddressEntry gives 1 and builds an AddressViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return addresses[position].id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AddressItem> {
        // Both layouts are inflated up front; only the one matching the view type is used
        val addressBinding = ItemAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val captionBinding = ItemCaptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return when (viewType) {
            AddressItem.CAPTION_ITEM_ID ->
                CaptionViewHolder(captionBinding)
            AddressItem.ADDRESS_ITEM_ID ->
                AddressViewHolder(addressBinding)
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AddressItem>, position: Int) {
        holder.onBind(addresses[position])
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    /**
     * The list and the callback are swapped together, then every row is redrawn because no diff is
     * computed. The row listeners read onAddressClick through the adapter when tapped, so a new
     * callback takes effect even on rows that have not yet been rebound.
     */
    fun submitData(addresses: List<AddressItem>, onAddressClick: (Address) -> Unit) {
        this.addresses = addresses
        this.onAddressClick = onAddressClick
        notifyDataSetChanged()
    }

    private inner class AddressViewHolder(private val binding: ItemAddressBinding) :
        BaseViewHolder<AddressItem>(binding.root) {

        override fun onBind(item: AddressItem) {
            // A holder paired with the other item type leaves its views untouched, which relies on
            // getItemViewType matching each item to its holder.
            if (item is AddressItem.AddressEntry) {
                binding.icon.setImageResource(item.kind.icon)
                // Custom addresses show their own name above the display name; every other kind
                // shows the display name above the description.
                if (item.kind == GeoKind.CUSTOM_ADDRESS) {
                    binding.title.text = item.address.addressName
                    binding.subTitle.text = item.address.displayName
                } else {
                    binding.title.text = item.address.displayName
                    binding.subTitle.text = item.address.description
                }
                binding.root.setOnClickListener {
                    onAddressClick(item.address)
                }
                // The chevron appears only when the address has a non-blank URL, and tapping it
                // opens that URL in a chooser rather than selecting the address.
                binding.chevron.visibility =
                    if (item.address.addressUrl.isNotBlank()) View.VISIBLE else View.GONE
                // With a blank URL no listener is attached here, and the chevron stays hidden.
                if (item.address.addressUrl.isNotBlank()) {
                    binding.chevron.setOnClickListener {
                        it.context.openUrlInChooser(item.address.addressUrl)
                    }
                }
            }
        }
    }

    private inner class CaptionViewHolder(private val binding: ItemCaptionBinding) :
        BaseViewHolder<AddressItem>(binding.root) {
        override fun onBind(item: AddressItem) {
            if (item is AddressItem.CaptionItem) {
                binding.title.text = item.title
            }
        }
    }

    /**
     * The two ids below are the only view types onCreateViewHolder accepts; any other value makes
     * it throw.
     */
    sealed interface AddressItem {
        val id: Int

        data class CaptionItem(val title: String) : AddressItem {
            override val id: Int = CAPTION_ITEM_ID
        }

        data class AddressEntry(val address: Address, val kind: GeoKind) : AddressItem {
            override val id: Int = ADDRESS_ITEM_ID

            /**
             * Prints the label AddressItem in place of the data class's default label, which would
             * be AddressEntry.
             */
            override fun toString(): String = "AddressItem(address=$address, kind=$kind)"
        }

        companion object {
            const val CAPTION_ITEM_ID = 0
            const val ADDRESS_ITEM_ID = 1
        }
    }

}
