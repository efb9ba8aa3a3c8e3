/*
 * Holds two boolean navigation arguments for the payment methods screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both directions use the same string keys, so a value
 * written by toBundle or toSavedStateHandle reads back through the matching from method. A missing
 * key falls back to the constructor default: false for onlyBankCards, true for expandToFullHeight.
 */
package v2.ui.paymentmethods

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentMethodsFragmentV2Args(
  val onlyBankCards: Boolean = false,
  val expandToFullHeight: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("onlyBankCards", this.onlyBankCards)
    result.putBoolean("expandToFullHeight", this.expandToFullHeight)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("onlyBankCards", this.onlyBankCards)
    result.set("expandToFullHeight", this.expandToFullHeight)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentMethodsFragmentV2Args {
      bundle.classLoader = PaymentMethodsFragmentV2Args::class.java.classLoader
      val __onlyBankCards : Boolean
      if (bundle.containsKey("onlyBankCards")) {
        __onlyBankCards = bundle.getBoolean("onlyBankCards")
      } else {
        __onlyBankCards = false
      }
      val __expandToFullHeight : Boolean
      // The containsKey check matters here because getBoolean returns false for a missing key,
      // which would turn the default true into false.
      if (bundle.containsKey("expandToFullHeight")) {
        __expandToFullHeight = bundle.getBoolean("expandToFullHeight")
      } else {
        __expandToFullHeight = true
      }
      return PaymentMethodsFragmentV2Args(__onlyBankCards, __expandToFullHeight)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentMethodsFragmentV2Args {
      val __onlyBankCards : Boolean?
      if (savedStateHandle.contains("onlyBankCards")) {
        __onlyBankCards = savedStateHandle["onlyBankCards"]
        // A SavedStateHandle can hold null under a present key; that case throws instead of
        // falling back to the default, while an absent key still gets false.
        if (__onlyBankCards == null) {
          throw IllegalArgumentException("Argument \"onlyBankCards\" of type boolean does not support null values")
        }
      } else {
        __onlyBankCards = false
      }
      val __expandToFullHeight : Boolean?
      if (savedStateHandle.contains("expandToFullHeight")) {
        __expandToFullHeight = savedStateHandle["expandToFullHeight"]
        if (__expandToFullHeight == null) {
          throw IllegalArgumentException("Argument \"expandToFullHeight\" of type boolean does not support null values")
        }
      } else {
        __expandToFullHeight = true
      }
      return PaymentMethodsFragmentV2Args(__onlyBankCards, __expandToFullHeight)
    }
  }
}
