/*
 * Describes one class option with its display order, prices and selection and loading flags, and
 * makes it Parcelable. writeToParcel and the Parcel constructor must handle fields in the same
 * order, with the booleans stored as 1 or 0 ints.
 */
package v2.data.externalmodel

import android.os.Parcel
import android.os.Parcelable

data class ClassItem(
    val type: Int,
    val displayOrder: Int,
    val name: String,
    val description: String?,
    val price: String,
    val priceWithoutDiscount: String,
    val isSelected: Boolean,
    val isLoading: Boolean,
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. Only description may be null, so
     * the other strings are asserted non-null and a missing one throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(displayOrder)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(price)
        parcel.writeString(priceWithoutDiscount)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassItem> {
        override fun createFromParcel(parcel: Parcel): ClassItem {
            return ClassItem(parcel)
        }

        override fun newArray(size: Int): Array<ClassItem?> {
            return arrayOfNulls(size)
        }
    }
}
