/*
 * Converts the dialog's single required configuration argument between a
 * ConfirmationDialog.Configuration and the Bundle or SavedStateHandle forms that navigation passes
 * around, always under the key "configuration". toBundle and toSavedStateHandle write the value.
 * fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when the key
 * is absent or holds null. Every method picks its branch by a runtime check of whether
 * Configuration implements Parcelable or Serializable. Because Configuration implements
 * Parcelable, the Parcelable branch is the one taken.
 */
package v2.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Holds one non-null configuration; ConfirmationDialog obtains it through navArgs, which calls
 * fromBundle on the fragment's arguments.
 */
data class ConfirmationDialogArgs(
    val configuration: ConfirmationDialog.Configuration
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Configuration implements Parcelable, so this test is true and putParcelable runs; the
        // Serializable branch and the exception apply only to a type implementing neither.
        if (Parcelable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
            result.putParcelable("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
            result.putSerializable("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(
                ConfirmationDialog.Configuration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
            // SavedStateHandle.set stores the object itself under the same key; no parcelling
            // happens at this point.
            result.set("configuration", this.configuration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
            result.set("configuration", this.configuration as Serializable)
        } else {
            throw UnsupportedOperationException(
                ConfirmationDialog.Configuration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationDialogArgs {
            // The Bundle needs a class loader that can see Configuration, otherwise unparcelling
            // its Parcelable.Creator can fail with a class-not-found error.
            bundle.classLoader = ConfirmationDialogArgs::class.java.classLoader
            val __configuration : ConfirmationDialog.Configuration?
            if (bundle.containsKey("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java) || Serializable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)) {
                    // A value stored under the key but of another type fails this cast with
                    // ClassCastException rather than returning null.
                    __configuration = bundle.get("configuration") as ConfirmationDialog.Configuration?
                } else {
                    throw UnsupportedOperationException(ConfirmationDialog.Configuration::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Catches a key that is present but maps to null, which containsKey alone does not
                // rule out.
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            // The checks above leave __configuration non-null here, so it can be passed to the
            // non-null constructor parameter.
            return ConfirmationDialogArgs(__configuration)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationDialogArgs {
            val __configuration : ConfirmationDialog.Configuration?
            if (savedStateHandle.contains("configuration")) {
                if (Parcelable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java) ||
                    Serializable::class.java.isAssignableFrom(ConfirmationDialog.Configuration::class.java)
                ) {
                    // The value is fetched as Parcelable and then narrowed, so a stored
                    // Serializable-only object would fail the cast.
                    __configuration =
                        savedStateHandle.get<Parcelable?>("configuration") as ConfirmationDialog.Configuration?
                } else {
                    throw UnsupportedOperationException(
                        ConfirmationDialog.Configuration::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__configuration == null) {
                    throw IllegalArgumentException("Argument \"configuration\" is marked as non-null but was passed a null value")
                }
            } else {
                // Unlike fromBundle, this path sets no class loader, since the handle already
                // holds objects rather than parcelled bytes.
                throw IllegalArgumentException("Required argument \"configuration\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationDialogArgs(__configuration)
        }
    }
}
