/*
 * Carries the required array of CustomerAction into the order history menu screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "customerActions". Each writer pairs
 * with the reader of the same container, so the key string must stay identical in all four
 * methods. Both readers cast every element back to CustomerAction and throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package v2.ui.orderhistorymenu

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import v2.data.network.model.orderhistorymenu.CustomerAction

data class OrderHistoryMenuFragmentArgs(
  val customerActions: Array<CustomerAction>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("customerActions", this.customerActions)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("customerActions", this.customerActions)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderHistoryMenuFragmentArgs {
      // Points the bundle at this class's loader before reading, so the stored parcelable elements
      // can be recreated as CustomerAction.
      bundle.classLoader = OrderHistoryMenuFragmentArgs::class.java.classLoader
      val __customerActions : Array<CustomerAction>?
      if (bundle.containsKey("customerActions")) {
        val __array = bundle.getParcelableArray("customerActions")
        if (__array != null) {
          // The bundle hands back Array<Parcelable>, so each element is cast one by one; an
          // element of another type throws ClassCastException, and an empty array gives empty args
          // rather than an error.
          __customerActions = Array(__array.size) { index ->
            __array[index] as CustomerAction
          }
        } else {
          __customerActions = null
        }
        // A key that is present but null is rejected here, separately from a missing key below.
        if (__customerActions == null) {
          throw IllegalArgumentException("Argument \"customerActions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerActions\" is missing and does not have an android:defaultValue")
      }
      return OrderHistoryMenuFragmentArgs(__customerActions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        OrderHistoryMenuFragmentArgs {
      val __customerActions : Array<CustomerAction>?
      if (savedStateHandle.contains("customerActions")) {
        val __array = savedStateHandle.get<Array<Parcelable>>("customerActions")
        if (__array != null) {
          // Same per-element cast as fromBundle, done with map and toTypedArray.
          __customerActions = __array.map { it as CustomerAction }.toTypedArray()
        } else {
          __customerActions = null
        }
        if (__customerActions == null) {
          throw IllegalArgumentException("Argument \"customerActions\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerActions\" is missing and does not have an android:defaultValue")
      }
      return OrderHistoryMenuFragmentArgs(__customerActions)
    }
  }
}
