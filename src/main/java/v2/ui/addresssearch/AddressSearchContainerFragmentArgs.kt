/*
 * Carries the two navigation arguments of the address search container screen, an
 * AddressSearchType and an extra-destination flag, and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers and the two readers all use the keys "addressSearchType" and
 * "isExtraDestination", so any key rename must be made in all four methods at once. A key that is
 * missing on read falls back to the constructor defaults, DEPARTURE and false. A key that is
 * present but holds null is rejected.
 */
package v2.ui.addresssearch

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddressSearchContainerFragmentArgs(
    val addressSearchType: AddressSearchFragmentV2.AddressSearchType = AddressSearchFragmentV2.AddressSearchType.DEPARTURE,
    val isExtraDestination: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form is picked at runtime. A Parcelable type is stored with putParcelable,
        // and otherwise a Serializable type is stored with putSerializable. Enums count as
        // Serializable, so they take the second branch. If neither test passes, the key is left
        // out, and fromBundle would then yield DEPARTURE.
        if (Parcelable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)) {
            result.putParcelable("addressSearchType", this.addressSearchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)) {
            result.putSerializable("addressSearchType",
                    this.addressSearchType as Serializable)
        }
        result.putBoolean("isExtraDestination", this.isExtraDestination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order as toBundle, so both stores hold the value in the same form
        // under the same key.
        if (Parcelable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)) {
            result.set("addressSearchType",
                    this.addressSearchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)) {
            result.set("addressSearchType",
                    this.addressSearchType as Serializable)
        }
        result.set("isExtraDestination", this.isExtraDestination)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressSearchContainerFragmentArgs {
            // The class loader is set before any read so that a Parcelable value can be unparceled
            // with this class's loader rather than the bundle's default one.
            bundle.setClassLoader(AddressSearchContainerFragmentArgs::class.java.getClassLoader())
            val __addressSearchType : AddressSearchFragmentV2.AddressSearchType
            if (bundle.containsKey("addressSearchType")) {
                if (Parcelable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)
                        || Serializable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)) {
                    // bundle.get returns Any?, which is cast to the nullable type. An explicit
                    // null then becomes IllegalArgumentException, while a value of some other type
                    // fails the cast itself.
                    __addressSearchType = bundle.get("addressSearchType") as AddressSearchFragmentV2.AddressSearchType?
                            ?: throw IllegalArgumentException("Argument \"addressSearchType\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key exists but the type is neither Parcelable nor
                    // Serializable, so the stored value could never have been written by toBundle.
                    throw UnsupportedOperationException(AddressSearchFragmentV2.AddressSearchType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This must match the constructor default so that an empty bundle and a
                // no-argument constructor give equal args.
                __addressSearchType = AddressSearchFragmentV2.AddressSearchType.DEPARTURE
            }
            val __isExtraDestination : Boolean
            if (bundle.containsKey("isExtraDestination")) {
                __isExtraDestination = bundle.getBoolean("isExtraDestination")
            } else {
                __isExtraDestination = false
            }
            return AddressSearchContainerFragmentArgs(__addressSearchType, __isExtraDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AddressSearchContainerFragmentArgs {
            val __addressSearchType : AddressSearchFragmentV2.AddressSearchType?
            if (savedStateHandle.contains("addressSearchType")) {
                if (Parcelable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)
                        || Serializable::class.java.isAssignableFrom(AddressSearchFragmentV2.AddressSearchType::class.java)) {
                    __addressSearchType =
                            savedStateHandle.get<AddressSearchFragmentV2.AddressSearchType?>("addressSearchType")
                            ?: throw IllegalArgumentException("Argument \"addressSearchType\" is marked as non-null but was passed a null value")
                } else {
                    throw UnsupportedOperationException(AddressSearchFragmentV2.AddressSearchType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __addressSearchType = AddressSearchFragmentV2.AddressSearchType.DEPARTURE
            }
            val __isExtraDestination : Boolean?
            if (savedStateHandle.contains("isExtraDestination")) {
                // A SavedStateHandle can hold an explicit null under a key, so the value is
                // checked for null here instead of silently becoming false.
                __isExtraDestination = savedStateHandle.get<Boolean?>("isExtraDestination")
                if (__isExtraDestination == null) {
                    throw IllegalArgumentException("Argument \"isExtraDestination\" of type boolean does not support null values")
                }
            } else {
                __isExtraDestination = false
            }
            // Both branches leave a non-null value, so the nullable local smart-casts to the
            // Boolean constructor parameter.
            return AddressSearchContainerFragmentArgs(__addressSearchType, __isExtraDestination)
        }
    }
}
