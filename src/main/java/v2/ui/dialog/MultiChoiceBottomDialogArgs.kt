/*
 * Packs and unpacks the multi-choice dialog's two navigation arguments, a title and an array of
 * button configs, to and from either a Bundle or a SavedStateHandle. The to* methods write both
 * values under the keys "title" and "buttonConfigs", and the from* factories read the same keys
 * back, so a key renamed on one side must also be renamed on the other. Both factories throw
 * IllegalArgumentException when a key is missing and when it holds null.
 */
package v2.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MultiChoiceBottomDialogArgs(val title: String, val buttonConfigs: Array<MultiChoiceBottomDialog.ButtonConfig>) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putParcelableArray("buttonConfigs", this.buttonConfigs)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["buttonConfigs"] = this.buttonConfigs
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiChoiceBottomDialogArgs {
      // The class loader is set before any read so the Bundle can rebuild the Parcelable button
      // configs as their own class.
      bundle.classLoader = MultiChoiceBottomDialogArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __buttonConfigs : Array<MultiChoiceBottomDialog.ButtonConfig>?
      if (bundle.containsKey("buttonConfigs")) {
        // The Bundle returns a plain Parcelable array, so each element is cast to ButtonConfig and
        // copied into a typed array. An element of another class throws ClassCastException, and an
        // empty array passes through as an empty array.
        val parcelableButtonConfigs = bundle.getParcelableArray("buttonConfigs")
        __buttonConfigs = parcelableButtonConfigs?.let { buttonConfigs ->
          buttonConfigs.map { it as MultiChoiceBottomDialog.ButtonConfig }.toTypedArray()
        } ?: throw IllegalArgumentException("Argument \"buttonConfigs\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"buttonConfigs\" is missing and does not have an android:defaultValue")
      }
      return MultiChoiceBottomDialogArgs(__title, __buttonConfigs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiChoiceBottomDialogArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __buttonConfigs : Array<MultiChoiceBottomDialog.ButtonConfig>?
      if (savedStateHandle.contains("buttonConfigs")) {
        // The value is read as a Parcelable array and cast element by element, as in fromBundle,
        // so a stored null ends in the same IllegalArgumentException.
        val parcelableButtonConfigs = savedStateHandle.get<Array<Parcelable>?>("buttonConfigs")
        __buttonConfigs = parcelableButtonConfigs?.let { buttonConfigs ->
          buttonConfigs.map { it as MultiChoiceBottomDialog.ButtonConfig }.toTypedArray()
        } ?: throw IllegalArgumentException("Argument \"buttonConfigs\" is marked as non-null but was passed a null value")
      } else {
        throw IllegalArgumentException("Required argument \"buttonConfigs\" is missing and does not have an android:defaultValue")
      }
      return MultiChoiceBottomDialogArgs(__title, __buttonConfigs)
    }
  }
}
