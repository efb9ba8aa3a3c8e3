/*
 * Carries the two required receipt-screen arguments, an Invoice and its OrderDetails, between
 * navigation and the fragment, in both directions. toBundle and toSavedStateHandle write each
 * value under the keys "invoice" and "orderDetails", and fromBundle and fromSavedStateHandle read
 * those same keys back, so renaming a key on one side means renaming it on the other. Each path
 * decides at run time, by reflection on the declared class, whether a value is handled as
 * Parcelable or Serializable, and throws UnsupportedOperationException when the class is neither.
 * Reading throws IllegalArgumentException when a key is absent or holds null, because both
 * properties are non-null.
 */
package v2.ui.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.orderhistorydetails.OrderDetails

/**
 * Both properties are required and have no default values, so every construction path must supply
 * both.
 */
data class ReceiptFragmentArgs(
  val invoice: Invoice,
  val orderDetails: OrderDetails
) : NavArgs {
  /**
   * Parcelable is checked before Serializable, so a class that implements both is stored with
   * putParcelable. The checks test the declared Invoice and OrderDetails classes, not the runtime
   * objects, so a subclass's extra interfaces never change which branch runs.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
      result.putParcelable("invoice", this.invoice as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
      result.putSerializable("invoice", this.invoice as Serializable)
    } else {
      throw UnsupportedOperationException(Invoice::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OrderDetails::class.java)) {
      result.putParcelable("orderDetails", this.orderDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderDetails::class.java)) {
      result.putSerializable("orderDetails", this.orderDetails as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-first order as toBundle, but puts the values into a
   * new SavedStateHandle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Invoice::class.java)) {
      result.set("invoice", this.invoice as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
      result.set("invoice", this.invoice as Serializable)
    } else {
      throw UnsupportedOperationException(Invoice::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(OrderDetails::class.java)) {
      result.set("orderDetails", this.orderDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OrderDetails::class.java)) {
      result.set("orderDetails", this.orderDetails as Serializable)
    } else {
      throw UnsupportedOperationException(OrderDetails::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReceiptFragmentArgs {
      // The class loader is set before any read so that custom Parcelable classes such as Invoice
      // can be found when the bundle is unparcelled.
      bundle.classLoader = ReceiptFragmentArgs::class.java.classLoader
      val __invoice : Invoice?
      if (bundle.containsKey("invoice")) {
        if (Parcelable::class.java.isAssignableFrom(Invoice::class.java) ||
            Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
          // The untyped get followed by a cast handles both storage forms; a value of some other
          // type under this key fails the cast with ClassCastException.
          __invoice = bundle.get("invoice") as Invoice?
        } else {
          throw UnsupportedOperationException(Invoice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // both properties non-null.
        if (__invoice == null) {
          throw IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
      }
      val __orderDetails : OrderDetails?
      if (bundle.containsKey("orderDetails")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDetails::class.java)) {
          __orderDetails = bundle.get("orderDetails") as OrderDetails?
        } else {
          throw UnsupportedOperationException(OrderDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderDetails == null) {
          throw IllegalArgumentException("Argument \"orderDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderDetails\" is missing and does not have an android:defaultValue")
      }
      return ReceiptFragmentArgs(__invoice, __orderDetails)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptFragmentArgs {
      val __invoice : Invoice?
      if (savedStateHandle.contains("invoice")) {
        if (Parcelable::class.java.isAssignableFrom(Invoice::class.java) ||
            Serializable::class.java.isAssignableFrom(Invoice::class.java)) {
          __invoice = savedStateHandle.get<Invoice?>("invoice")
        } else {
          throw UnsupportedOperationException(Invoice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__invoice == null) {
          throw IllegalArgumentException("Argument \"invoice\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"invoice\" is missing and does not have an android:defaultValue")
      }
      val __orderDetails : OrderDetails?
      if (savedStateHandle.contains("orderDetails")) {
        if (Parcelable::class.java.isAssignableFrom(OrderDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderDetails::class.java)) {
          __orderDetails = savedStateHandle.get<OrderDetails?>("orderDetails")
        } else {
          throw UnsupportedOperationException(OrderDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__orderDetails == null) {
          throw IllegalArgumentException("Argument \"orderDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderDetails\" is missing and does not have an android:defaultValue")
      }
      return ReceiptFragmentArgs(__invoice, __orderDetails)
    }
  }
}
