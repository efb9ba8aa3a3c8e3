/*
 * Turns the promo screen's single navigation argument, a promo code, into a Bundle or
 * SavedStateHandle under the "promoCode" key and reads it back. Both readers give an empty string
 * when the key is absent.
 */
package v2.ui.promo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromoFragmentArgs(
  val promoCode: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("promoCode", this.promoCode)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("promoCode", this.promoCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromoFragmentArgs {
      bundle.setClassLoader(PromoFragmentArgs::class.java.classLoader)
      val __promoCode : String?
      if (bundle.containsKey("promoCode")) {
        __promoCode = bundle.getString("promoCode")
        // A key that is present but holds null throws, while a missing key is accepted, so output
        // of toBundle always reads back as an equal object.
        if (__promoCode == null) {
          throw IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        __promoCode = ""
      }
      return PromoFragmentArgs(__promoCode)
    }
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromoFragmentArgs {
      val __promoCode : String?
      if (savedStateHandle.contains("promoCode")) {
        __promoCode = savedStateHandle["promoCode"]
        if (__promoCode == null) {
          throw IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same rule as fromBundle: an empty SavedStateHandle yields PromoFragmentArgs("").
        __promoCode = ""
      }
      return PromoFragmentArgs(__promoCode)
    }
  }
}
