/*
 * Carries the one required Configuration argument of ErrorDialog and converts it to and from a
 * Bundle or a SavedStateHandle under the key "configuration". Configuration implements Parcelable,
 * so the first branch of each type check is the one taken and the value is stored as a parcelable;
 * the Serializable and exception branches are not reached for this type. Reading requires the key
 * to be present and its value to be non-null, otherwise IllegalArgumentException is thrown, so
 * navigating to the dialog without the argument fails when the dialog first reads its args.
 */
package v2.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ErrorDialogArgs(
  public val configuration: ErrorDialog.Configuration,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared class, not at the value, so its outcome is the same for
    // every instance.
    if (Parcelable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
      result.putParcelable("configuration", this.configuration as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
      result.putSerializable("configuration", this.configuration as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorDialog.Configuration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
      result.set("configuration", this.configuration as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
      result.set("configuration", this.configuration as Serializable)
    } else {
      throw UnsupportedOperationException(ErrorDialog.Configuration::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ErrorDialogArgs {
      // Unmarshalling a parcelable needs a class loader that can find Configuration; using the
      // loader of this app class makes that possible.
      bundle.setClassLoader(ErrorDialogArgs::class.java.classLoader)
      val __configuration : ErrorDialog.Configuration?
      if (bundle.containsKey("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
          // The cast goes to the nullable type, so a stored null reaches the explicit check below
          // and produces the clearer IllegalArgumentException instead of failing in the cast.
          __configuration = bundle.get("configuration") as ErrorDialog.Configuration?
          if (__configuration == null) {
            throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ErrorDialog.Configuration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogArgs(__configuration)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorDialogArgs {
      val __configuration : ErrorDialog.Configuration?
      if (savedStateHandle.contains("configuration")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorDialog.Configuration::class.java)) {
          // The expected type is taken from the declared variable, so the handle's value is
          // returned as a Configuration or null.
          __configuration = savedStateHandle["configuration"]
          if (__configuration == null) {
            throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(ErrorDialog.Configuration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
      }
      return ErrorDialogArgs(__configuration)
    }
  }
}
