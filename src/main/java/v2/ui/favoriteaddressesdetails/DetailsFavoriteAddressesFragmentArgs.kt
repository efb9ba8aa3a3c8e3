/*
 * Converts the single required Address argument of the favorite-address details screen between a
 * typed object and a Bundle or SavedStateHandle, always under the key "address". The two writers
 * store the value, and the two companion readers rebuild it, rejecting a missing key or a null
 * value with IllegalArgumentException. Every path first checks at runtime whether Address is
 * Parcelable or Serializable, and throws UnsupportedOperationException if it is neither, so none
 * of these conversions work unless Address implements one of the two.
 */
package v2.ui.favoriteaddressesdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import v2.data.externalmodel.address.Address

data class DetailsFavoriteAddressesFragmentArgs(
    val address: Address,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle = Bundle().apply {
        when {
            // Parcelable is tested before Serializable, so a class implementing both is stored
            // through putParcelable.
            Parcelable::class.java.isAssignableFrom(Address::class.java) -> {
                putParcelable("address", this@DetailsFavoriteAddressesFragmentArgs.address as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(Address::class.java) -> {
                putSerializable("address", this@DetailsFavoriteAddressesFragmentArgs.address as Serializable)
            }
            else -> throw UnsupportedOperationException(
                Address::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
    }
    /**
     * Builds the same single-entry state as toBundle, but in a SavedStateHandle, which is the form
     * a ViewModel reads its arguments from.
     */
    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(Address::class.java) -> {
                set("address", this@DetailsFavoriteAddressesFragmentArgs.address as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(Address::class.java) -> {
                set("address", this@DetailsFavoriteAddressesFragmentArgs.address as Serializable)
            }
            else -> throw UnsupportedOperationException(
                Address::class.java
                    .name + " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
    }
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): DetailsFavoriteAddressesFragmentArgs {
            // The bundle is given this class's loader before any read, so unparceling can find the
            // Address class.
            bundle.classLoader = DetailsFavoriteAddressesFragmentArgs::class.java.classLoader
            val __address : Address?
            if (bundle.containsKey("address")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // The untyped get reads the value back whether it was stored as Parcelable or
                    // Serializable; a value of any other type under this key fails the cast with
                    // ClassCastException.
                    __address = bundle.get("address") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case below.
                if (__address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return DetailsFavoriteAddressesFragmentArgs(__address)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DetailsFavoriteAddressesFragmentArgs {
            val __address : Address?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // The same type check as fromBundle guards this read, so both readers accept
                    // and reject the same inputs.
                    __address = savedStateHandle.get<Address?>("address")
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__address == null) {
                    throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue")
            }
            return DetailsFavoriteAddressesFragmentArgs(__address)
        }
    }
}
