/*
 * Holds the one required navigation argument, qrCode, and converts it to and from a Bundle or
 * SavedStateHandle under the key "qrCode". Both factory methods throw IllegalArgumentException
 * when the key is absent or its value is null. An instance built by either factory therefore
 * always carries a non-null qrCode.
 */
package v2.ui.addqr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class AddQrInfoFragmentArgs(
  public val qrCode: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qrCode", this.qrCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("qrCode", this.qrCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AddQrInfoFragmentArgs {
      // The class loader is set before any read, so the bundle unmarshals its contents with this
      // class's loader.
      bundle.setClassLoader(AddQrInfoFragmentArgs::class.java.getClassLoader())
      val __qrCode : String?
      if (bundle.containsKey("qrCode")) {
        __qrCode = bundle.getString("qrCode")
        // containsKey is true even when the stored value is null, so a null value needs this
        // separate check.
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
      }
      return AddQrInfoFragmentArgs(__qrCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddQrInfoFragmentArgs {
      val __qrCode : String?
      if (savedStateHandle.contains("qrCode")) {
        // The indexed get is cast to the declared String type, so only a null value is rejected
        // below.
        __qrCode = savedStateHandle["qrCode"]
        if (__qrCode == null) {
          throw IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue")
      }
      return AddQrInfoFragmentArgs(__qrCode)
    }
  }
}
