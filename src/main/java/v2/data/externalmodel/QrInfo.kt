/*
 * Carries a name, a pin and a QR code string between Android components by writing them to and
 * reading them from a Parcel in a fixed order.
 */
package v2.data.externalmodel

import android.os.Parcel
import android.os.Parcelable

data class QrInfo(val name: String, val pin: String, val qrCode: String): Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; the cast to String
     * throws if a null was read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pin)
        parcel.writeString(qrCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR, which hands each Parcel to the secondary
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<QrInfo> {
        override fun createFromParcel(parcel: Parcel): QrInfo {
            return QrInfo(parcel)
        }

        override fun newArray(size: Int): Array<QrInfo?> {
            return arrayOfNulls(size)
        }
    }

}
