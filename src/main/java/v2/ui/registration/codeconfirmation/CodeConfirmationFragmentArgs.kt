/*
 * Carries the three values the code-confirmation screen needs: country code, phone and ISO country
 * code. It converts them to and from a Bundle or a SavedStateHandle under the same fixed keys.
 * Every read fails with IllegalArgumentException rather than filling in a default.
 */
package v2.ui.registration.codeconfirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CodeConfirmationFragmentArgs(
  val countryCode: Int,
  val phone: String,
  val isoCountryCode: Int
) : NavArgs {
  /**
   * The keys written here must match those read in fromBundle and fromSavedStateHandle, or a round
   * trip throws.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("countryCode", this.countryCode)
    result.putString("phone", this.phone)
    result.putInt("isoCountryCode", this.isoCountryCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("countryCode", this.countryCode)
    result.set("phone", this.phone)
    result.set("isoCountryCode", this.isoCountryCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CodeConfirmationFragmentArgs {
      // This sets the class loader used to unmarshal any class-typed values in the bundle before
      // they are read.
      bundle.classLoader = CodeConfirmationFragmentArgs::class.java.classLoader
      val __countryCode : Int
      // Presence is checked first because getInt returns 0 for an absent key, which would
      // otherwise pass as a valid code.
      if (bundle.containsKey("countryCode")) {
        __countryCode = bundle.getInt("countryCode")
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        // The key can be present with a null value, and phone is non-null in this class.
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        // For example, a bundle holding only countryCode fails here, before isoCountryCode is
        // checked.
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __isoCountryCode : Int
      if (bundle.containsKey("isoCountryCode")) {
        __isoCountryCode = bundle.getInt("isoCountryCode")
      } else {
        throw IllegalArgumentException("Required argument \"isoCountryCode\" is missing and does not have an android:defaultValue")
      }
      return CodeConfirmationFragmentArgs(__countryCode, __phone, __isoCountryCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CodeConfirmationFragmentArgs {
      // The handle stores boxed values, so each Int is read as nullable and a stored null is
      // rejected. Ints cannot be null in a Bundle, so fromBundle has no such check.
      val __countryCode : Int?
      if (savedStateHandle.contains("countryCode")) {
        __countryCode = savedStateHandle["countryCode"]
        if (__countryCode == null) {
          throw IllegalArgumentException("Argument \"countryCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
      }
      val __phone : String?
      if (savedStateHandle.contains("phone")) {
        __phone = savedStateHandle["phone"]
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __isoCountryCode : Int?
      if (savedStateHandle.contains("isoCountryCode")) {
        __isoCountryCode = savedStateHandle["isoCountryCode"]
        if (__isoCountryCode == null) {
          throw IllegalArgumentException("Argument \"isoCountryCode\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isoCountryCode\" is missing and does not have an android:defaultValue")
      }
      return CodeConfirmationFragmentArgs(__countryCode, __phone, __isoCountryCode)
    }
  }
}
