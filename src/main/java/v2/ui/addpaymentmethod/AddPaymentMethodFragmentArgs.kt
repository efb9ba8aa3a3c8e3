/*
 * Carries the single onlyBankCards navigation argument for the add-payment-method screen,
 * converting it to and from a Bundle or a SavedStateHandle under the key "onlyBankCards". Both
 * readers fall back to false when the key is absent.
 */
package v2.ui.addpaymentmethod

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddPaymentMethodFragmentArgs(
  val onlyBankCards: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("onlyBankCards", this.onlyBankCards)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("onlyBankCards", this.onlyBankCards)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddPaymentMethodFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(AddPaymentMethodFragmentArgs::class.java.classLoader)
      val __onlyBankCards : Boolean
      if (bundle.containsKey("onlyBankCards")) {
        __onlyBankCards = bundle.getBoolean("onlyBankCards")
      } else {
        __onlyBankCards = false
      }
      return AddPaymentMethodFragmentArgs(__onlyBankCards)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        AddPaymentMethodFragmentArgs {
      val __onlyBankCards : Boolean?
      if (savedStateHandle.contains("onlyBankCards")) {
        __onlyBankCards = savedStateHandle["onlyBankCards"]
        // A present key that holds null is rejected rather than defaulted, because the field is a
        // non-null Boolean.
        if (__onlyBankCards == null) {
          throw IllegalArgumentException("Argument \"onlyBankCards\" of type boolean does not support null values")
        }
      } else {
        __onlyBankCards = false
      }
      return AddPaymentMethodFragmentArgs(__onlyBankCards)
    }
  }
}
