/*
 * Moves the card editor's single UserCard argument between a Bundle or a SavedStateHandle and a
 * typed object, under the key "userCard". The storage call depends on the type, so each method
 * checks at run time whether UserCard implements Parcelable or Serializable. It tries Parcelable
 * first and throws UnsupportedOperationException when UserCard is neither. fromBundle and
 * fromSavedStateHandle also throw IllegalArgumentException when the key is missing or holds null.
 */
package v2.ui.editcard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import v2.data.externalmodel.UserCard

data class EditCardFragmentArgs(val userCard: UserCard) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // When UserCard implements both interfaces, the Parcelable branch wins, so the value is stored
    // as a Parcelable and never as Serializable.
    if (Parcelable::class.java.isAssignableFrom(UserCard::class.java)) {
      result.putParcelable("userCard", this.userCard as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserCard::class.java)) {
      result.putSerializable("userCard", this.userCard as Serializable)
    } else {
      throw UnsupportedOperationException(UserCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserCard::class.java)) {
      result["userCard"] = this.userCard as Parcelable
    } else if (Serializable::class.java.isAssignableFrom(UserCard::class.java)) {
      result["userCard"] = this.userCard as Serializable
    } else {
      throw UnsupportedOperationException(UserCard::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditCardFragmentArgs {
      // Setting the class loader first lets the Bundle rebuild the stored UserCard subclass,
      // whichever of Parcelable or Serializable it was written with.
      bundle.classLoader = EditCardFragmentArgs::class.java.classLoader
      val __userCard : UserCard?
      if (bundle.containsKey("userCard")) {
        if (Parcelable::class.java.isAssignableFrom(UserCard::class.java) ||
            Serializable::class.java.isAssignableFrom(UserCard::class.java)) {
          // The untyped get works for both storage forms. The cast then throws ClassCastException
          // if the key holds something other than a UserCard.
          __userCard = bundle.get("userCard") as UserCard?
        } else {
          throw UnsupportedOperationException(UserCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userCard == null) {
          throw IllegalArgumentException("Argument \"userCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userCard\" is missing and does not have an android:defaultValue")
      }
      return EditCardFragmentArgs(__userCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditCardFragmentArgs {
      val __userCard : UserCard?
      if (savedStateHandle.contains("userCard")) {
        if (Parcelable::class.java.isAssignableFrom(UserCard::class.java) ||
            Serializable::class.java.isAssignableFrom(UserCard::class.java)) {
          // No class loader is set on this path. The value is read as stored and cast to UserCard,
          // and null is still rejected just below.
          __userCard = savedStateHandle.get<UserCard?>("userCard")
        } else {
          throw UnsupportedOperationException(UserCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userCard == null) {
          throw IllegalArgumentException("Argument \"userCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userCard\" is missing and does not have an android:defaultValue")
      }
      return EditCardFragmentArgs(__userCard)
    }
  }
}
