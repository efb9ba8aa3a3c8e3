/*
 * Carries the single required orderId argument for the order-state screen and converts it to and
 * from a Bundle or a SavedStateHandle under the same "orderId" key. The to-methods always write
 * the key. The from-methods throw IllegalArgumentException both when the key is missing and when
 * it holds null, so any instance they return has a non-null id.
 */
package v2.ui.orderstate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderStateV2FragmentArgs(
    val orderId: String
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
        fun fromBundle(bundle: Bundle): OrderStateV2FragmentArgs {
            bundle.classLoader = OrderStateV2FragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderStateV2FragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderStateV2FragmentArgs {
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                // The SavedStateHandle read is untyped, so the null check that follows is what
                // keeps a stored null out of the non-null orderId property.
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderStateV2FragmentArgs(__orderId)
        }
    }
}
