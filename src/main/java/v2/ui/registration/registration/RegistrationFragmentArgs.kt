/*
 * Carries the optional phone argument for the registration screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "phone". Each from-method reads the key only when it
 * is present, so a missing key and a stored null both give a null phone.
 */
package v2.ui.registration.registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RegistrationFragmentArgs(
    val phone: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null phone is still written as an entry under the key, and fromBundle reads it back as
        // null.
        result.putString("phone", this.phone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegistrationFragmentArgs {
            // Assigns this class's loader to the bundle before reading, so any unparcelling uses
            // the app's class loader.
            bundle.classLoader = RegistrationFragmentArgs::class.java.classLoader
            val __phone : String?
             = when {
                bundle.containsKey("phone") -> {
                    bundle.getString("phone")
                }
                else -> {
                    null
                }
            }
            return RegistrationFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            RegistrationFragmentArgs {
            val __phone : String?
             = when {
                savedStateHandle.contains("phone") -> {
                    savedStateHandle["phone"]
                }
                else -> {
                    null
                }
            }
            return RegistrationFragmentArgs(__phone)
        }
    }
}
