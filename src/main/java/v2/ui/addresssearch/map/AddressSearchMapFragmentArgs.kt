/*
 * Carries the arguments for the address search map screen: a required array of Address values and
 * an index that defaults to -1. An instance is written to a Bundle or a SavedStateHandle under the
 * keys "index" and "orderAddresses", and the companion reads it back from either one. Writer and
 * reader must use the same keys. Reading throws IllegalArgumentException when the address array is
 * absent or null, while an absent index falls back to -1.
 */
package v2.ui.addresssearch.map

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import v2.data.externalmodel.address.Address

data class AddressSearchMapFragmentArgs(
  val orderAddresses: Array<Address>,
  val index: Int = -1
) : NavArgs {
  /**
   * The addresses go into the Bundle as a parcelable array. fromBundle casts each element back to
   * Address.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("index", this.index)
    result.putParcelableArray("orderAddresses", this.orderAddresses as Array<Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("index", this.index)
    result.set("orderAddresses", this.orderAddresses)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressSearchMapFragmentArgs {
      // The class's own loader is set so that the stored Address objects can be unparcelled when
      // the array is read.
      bundle.classLoader = AddressSearchMapFragmentArgs::class.java.classLoader
      val __index : Int
      if (bundle.containsKey("index")) {
        __index = bundle.getInt("index")
      } else {
        __index = -1
      }
      val __orderAddresses : Array<Address>?
      if (bundle.containsKey("orderAddresses")) {
        // The stored array comes back typed as Parcelable, so each element is cast to Address and
        // a new typed array is built. A stored null gives a null result, which is rejected below.
        val array = bundle.getParcelableArray("orderAddresses")
        __orderAddresses = array?.map { it as Address }?.toTypedArray()
        if (__orderAddresses == null) {
          throw IllegalArgumentException("Argument \"orderAddresses\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderAddresses\" is missing and does not have an android:defaultValue")
      }
      return AddressSearchMapFragmentArgs(__orderAddresses, __index)
    }
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressSearchMapFragmentArgs {
      val __index : Int?
      if (savedStateHandle.contains("index")) {
        // A key that is present with a null value throws instead of taking the default. Only an
        // absent key yields -1.
        __index = savedStateHandle["index"]
        if (__index == null) {
          throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
        }
      } else {
        __index = -1
      }
      val __orderAddresses : Array<Address>?
      if (savedStateHandle.contains("orderAddresses")) {
        val array = savedStateHandle.get<Array<Parcelable>>("orderAddresses")
        __orderAddresses = array?.map { it as Address }?.toTypedArray()
        if (__orderAddresses == null) {
          throw IllegalArgumentException("Argument \"orderAddresses\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderAddresses\" is missing and does not have an android:defaultValue")
      }
      return AddressSearchMapFragmentArgs(__orderAddresses, __index)
    }
  }
}
