/*
 * Holds the four navigation arguments of the order rating screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same four string keys. Both readers use the constructor
 * default for a missing key and throw IllegalArgumentException for a key that is present but holds
 * null. A round trip such as toBundle then fromBundle therefore gives back an equal instance.
 */
package v2.ui.orderreview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here are repeated in fromBundle and fromSavedStateHandle for missing keys, so a
 * change to one must be made in all three places.
 */
data class OrderRatingFragmentArgs(
  val orderId: String = "",
  val totalCost: Float = 0.0f,
  val totalCostWithoutDiscount: Float = 0.0f,
  val navigateToTop: Boolean = false
) : NavArgs {
  /**
   * Every field is written, so the result always holds all four keys, and the key strings must
   * stay identical to those read in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("orderId", this.orderId)
    result.putFloat("totalCost", this.totalCost)
    result.putFloat("totalCostWithoutDiscount", this.totalCostWithoutDiscount)
    result.putBoolean("navigateToTop", this.navigateToTop)
    return result
  }

  /**
   * Uses the same keys as toBundle so fromSavedStateHandle can read the arguments back, for
   * example when a ViewModel receives them through its SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    result.set("totalCost", this.totalCost)
    result.set("totalCostWithoutDiscount", this.totalCostWithoutDiscount)
    result.set("navigateToTop", this.navigateToTop)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderRatingFragmentArgs {
      // The class loader is set before any get call so that values in the Bundle are unparcelled
      // with the loader of this class.
      bundle.setClassLoader(OrderRatingFragmentArgs::class.java.classLoader)
      val __orderId : String
      if (bundle.containsKey("orderId")) {
        // A missing key falls through to the default, but a key mapped to null, as after
        // putString("orderId", null), is rejected here rather than defaulted.
        __orderId = bundle.getString("orderId") ?:
            throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
      } else {
        __orderId = ""
      }
      val __totalCost : Float
      if (bundle.containsKey("totalCost")) {
        // Primitive getters cannot return null, so the float and boolean keys need only the
        // presence check.
        __totalCost = bundle.getFloat("totalCost")
      } else {
        __totalCost = 0.0f
      }
      val __totalCostWithoutDiscount : Float
      if (bundle.containsKey("totalCostWithoutDiscount")) {
        __totalCostWithoutDiscount = bundle.getFloat("totalCostWithoutDiscount")
      } else {
        __totalCostWithoutDiscount = 0.0f
      }
      val __navigateToTop : Boolean
      if (bundle.containsKey("navigateToTop")) {
        __navigateToTop = bundle.getBoolean("navigateToTop")
      } else {
        __navigateToTop = false
      }
      return OrderRatingFragmentArgs(__orderId, __totalCost, __totalCostWithoutDiscount,
          __navigateToTop)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderRatingFragmentArgs {
      // The locals are nullable because get on SavedStateHandle may return null for a present key;
      // after the null check, the compiler treats each local as non-null for the constructor call.
      val __orderId : String?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
        }
      } else {
        __orderId = ""
      }
      val __totalCost : Float?
      if (savedStateHandle.contains("totalCost")) {
        __totalCost = savedStateHandle["totalCost"]
        if (__totalCost == null) {
          // Values in a SavedStateHandle are boxed, so unlike fromBundle a present null float can
          // be seen and is rejected.
          throw IllegalArgumentException("Argument \"totalCost\" of type float does not support null values")
        }
      } else {
        __totalCost = 0.0f
      }
      val __totalCostWithoutDiscount : Float?
      if (savedStateHandle.contains("totalCostWithoutDiscount")) {
        __totalCostWithoutDiscount = savedStateHandle["totalCostWithoutDiscount"]
        if (__totalCostWithoutDiscount == null) {
          throw IllegalArgumentException("Argument \"totalCostWithoutDiscount\" of type float does not support null values")
        }
      } else {
        __totalCostWithoutDiscount = 0.0f
      }
      val __navigateToTop : Boolean?
      if (savedStateHandle.contains("navigateToTop")) {
        __navigateToTop = savedStateHandle["navigateToTop"]
        if (__navigateToTop == null) {
          throw IllegalArgumentException("Argument \"navigateToTop\" of type boolean does not support null values")
        }
      } else {
        __navigateToTop = false
      }
      // Each local here is non-null, because every branch above either assigns a value or throws.
      return OrderRatingFragmentArgs(__orderId, __totalCost, __totalCostWithoutDiscount,
          __navigateToTop)
    }
  }
}
