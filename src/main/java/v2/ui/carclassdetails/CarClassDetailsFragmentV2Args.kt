/*
 * Carries one integer argument, the selected class index, to the car class details screen.
 * toBundle and toSavedStateHandle write it under the key "selectedClassIndex", and fromBundle and
 * fromSavedStateHandle read it back from that key, so each pair round-trips the value.
 */
package v2.ui.carclassdetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CarClassDetailsFragmentV2Args(
  val selectedClassIndex: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedClassIndex", this.selectedClassIndex)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedClassIndex", this.selectedClassIndex)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CarClassDetailsFragmentV2Args {
      bundle.setClassLoader(CarClassDetailsFragmentV2Args::class.java.classLoader)
      val __selectedClassIndex : Int
      if (bundle.containsKey("selectedClassIndex")) {
        __selectedClassIndex = bundle.getInt("selectedClassIndex")
      } else {
        // A missing key gives 0, the same as the constructor default, so an empty Bundle yields
        // index 0.
        __selectedClassIndex = 0
      }
      return CarClassDetailsFragmentV2Args(__selectedClassIndex)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CarClassDetailsFragmentV2Args {
      val __selectedClassIndex : Int?
      if (savedStateHandle.contains("selectedClassIndex")) {
        __selectedClassIndex = savedStateHandle["selectedClassIndex"]
        // A key that is present but holds null is rejected, whereas an absent key falls back to 0.
        if (__selectedClassIndex == null) {
          throw IllegalArgumentException("Argument \"selectedClassIndex\" of type integer does not support null values")
        }
      } else {
        __selectedClassIndex = 0
      }
      return CarClassDetailsFragmentV2Args(__selectedClassIndex)
    }
  }
}
