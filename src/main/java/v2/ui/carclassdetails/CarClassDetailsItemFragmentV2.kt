/*
 * Shows one car class page. onCreateView inflates the lateinit binding, which is unusable before
 * then. onViewCreated reads the ClassItem from arguments, picks an image by matching the item's
 * type against the TransportClassType values, and sets the description.
 */
package v2.ui.carclassdetails

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import md.letz.client.databinding.FragmentCarClassDetailsItemBinding
import v2.data.externalmodel.ClassItem
import v2.data.network.model.common.TransportClassType

class CarClassDetailsItemFragmentV2: Fragment() {
  private lateinit var binding: FragmentCarClassDetailsItemBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentCarClassDetailsItemBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // With no arguments or no stored item, the method returns early and the layout keeps its
    // default image and text.
    val selectedItem = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(SELECTED_ITEM_KEY, ClassItem::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelable<ClassItem>(SELECTED_ITEM_KEY)
      }
    } ?: return

    val classType = TransportClassType.values().firstOrNull {
      it.value == selectedItem.type
    }

    // A type that matches no enum value falls back to the NONE image.
    val imageRes = classType?.imageRes ?: TransportClassType.NONE.imageRes
    binding.image.setImageResource(imageRes)
    binding.description.text = selectedItem.description
  }

  companion object {
    const val SELECTED_ITEM_KEY = "selectedItem"
  }
}
