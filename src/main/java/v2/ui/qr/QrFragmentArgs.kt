/*
 * Carries the two required string arguments, qrCode and qrCodeName, to QrFragment. It converts
 * them to and from a Bundle or a SavedStateHandle under the same two keys. Both from methods
 * reject an absent key or a null value with IllegalArgumentException, so any instance they return
 * holds two non-null strings. The to methods always write both keys, so their output passes the
 * matching from method's checks.
 */
package v2.ui.qr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QrFragmentArgs(
  val qrCode: String,
  val qrCodeName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qrCode", this.qrCode)
    result.putString("qrCodeName", this.qrCodeName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("qrCode", this.qrCode)
    result.set("qrCodeName", this.qrCodeName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QrFragmentArgs {
      // The bundle reads values with the class loader of this class.
      bundle.classLoader = QrFragmentArgs::class.java.classLoader
      val __qrCode : String?
      if (bundle.containsKey("qrCode")) {
        __qrCode = bundle.getString("qrCode")
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
      }
      val __qrCodeName : String?
      if (bundle.containsKey("qrCodeName")) {
        __qrCodeName = bundle.getString("qrCodeName")
        if (__qrCodeName == null) {
          throw IllegalArgumentException("Argument \"qrCodeName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCodeName\" is missing and does not have an android:defaultValue")
      }
      return QrFragmentArgs(__qrCode, __qrCodeName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QrFragmentArgs {
      // Unlike fromBundle, this path sets no class loader and reads the handle's values directly.
      val __qrCode : String?
      if (savedStateHandle.contains("qrCode")) {
        __qrCode = savedStateHandle["qrCode"]
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
      }
      val __qrCodeName : String?
      if (savedStateHandle.contains("qrCodeName")) {
        __qrCodeName = savedStateHandle["qrCodeName"]
        if (__qrCodeName == null) {
          throw IllegalArgumentException("Argument \"qrCodeName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCodeName\" is missing and does not have an android:defaultValue")
      }
      return QrFragmentArgs(__qrCode, __qrCodeName)
    }
  }
}
