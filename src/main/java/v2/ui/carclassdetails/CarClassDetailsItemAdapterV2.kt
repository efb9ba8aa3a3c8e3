/*
 * Feeds ViewPager2 one CarClassDetailsItemFragmentV2 page per class item, passing each item as a
 * Parcelable under SELECTED_ITEM_KEY.
 */
package v2.ui.carclassdetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import v2.data.externalmodel.ClassItem

class CarClassDetailsItemAdapterV2(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
  private val classes: List<ClassItem>
): FragmentStateAdapter(fragmentManager, lifecycle) {
  override fun getItemCount() = classes.size

  /**
   * The item travels in arguments, so it stays with the fragment when the system recreates it.
   * Position runs from 0 until classes.size.
   */
  override fun createFragment(position: Int): Fragment = CarClassDetailsItemFragmentV2().apply {
    arguments = Bundle().apply {
      putParcelable(CarClassDetailsItemFragmentV2.SELECTED_ITEM_KEY, classes[position])
    }
  }
}
