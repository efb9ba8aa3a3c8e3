/*
 * Carries the single orderId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle, both under the key "orderId". A missing key falls back to the same
 * empty-string default as the constructor, while a key that is present but holds null is rejected
 * with IllegalArgumentException.
 */
package v2.ui.orderdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailsHistoryFragmentArgs(
  val orderId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailsHistoryFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = OrderDetailsHistoryFragmentArgs::class.java.classLoader
      val __orderId : String?
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getString("orderId")
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key is not an error: an empty Bundle yields orderId "".
        __orderId = ""
      }
      return OrderDetailsHistoryFragmentArgs(__orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailsHistoryFragmentArgs {
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        // Mirrors fromBundle, so both sources give the same result for the same stored value.
        __orderId = ""
      }
      return OrderDetailsHistoryFragmentArgs(__orderId)
    }
  }
}
