/*
 * Holds the single navigation argument isCanceled and converts it to and from a Bundle or
 * SavedStateHandle under the key "isCanceled". Writers and readers must use that same key. A
 * missing key always reads back as false, the constructor default.
 */
package v2.ui.createorder

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateOrderFragmentV2Args(
    val isCanceled: Boolean = false
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isCanceled", this.isCanceled)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isCanceled", this.isCanceled)
        return result
    }

    public companion object {
        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateOrderFragmentV2Args {
            // Sets the class loader before any read, so the bundle can unparcel its contents with
            // this class's loader.
            bundle.classLoader = CreateOrderFragmentV2Args::class.java.classLoader
            val __isCanceled : Boolean
            // With no "isCanceled" entry, getBoolean is skipped and false is used.
            if (bundle.containsKey("isCanceled")) {
                __isCanceled = bundle.getBoolean("isCanceled")
            } else {
                __isCanceled = false
            }
            return CreateOrderFragmentV2Args(__isCanceled)
        }

        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreateOrderFragmentV2Args {
            // Nullable here because a SavedStateHandle entry can hold null, unlike a Bundle
            // boolean.
            val __isCanceled : Boolean?
            if (savedStateHandle.contains("isCanceled")) {
                __isCanceled = savedStateHandle["isCanceled"]
                // A key that is present but holds null is rejected, while a missing key falls back
                // to false.
                if (__isCanceled == null) {
                    throw IllegalArgumentException("Argument \"isCanceled\" of type boolean does" +
                            " not support null values")
                }
            } else {
                __isCanceled = false
            }
            return CreateOrderFragmentV2Args(__isCanceled)
        }
    }
}
