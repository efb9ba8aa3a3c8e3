/*
 * Converts an order-history record to and from an Android Parcel so it can be passed between
 * components. writeToParcel writes the plain fields in a fixed order and the status pair as one
 * serialized object. The actions map and the address list are each written as a count followed by
 * their entries. Creator.createFromParcel reads back in exactly that sequence, so any change to
 * one side must be matched in the other.
 */
package v2.data.network.model.orderhistory

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import v2.data.externalmodel.address.Address

data class OrderHistory(
    val orderId: String,
    val acceptedTime: String,
    val orderStatusNameAndType: Pair<String, OrderHistoryStatus>,
    val carInfo: String,
    val departure: String,
    val arrival: String?,
    val comment: String,
    val paymentImageRes: Int,
    val totalCost: String,
    val totalCostWithoutDiscount: String,
    val actions: Map<String, String>,
    val addresses: List<Address>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(acceptedTime)
        // Kotlin's Pair implements java.io.Serializable, so the whole name/status pair goes in as
        // one object, and the reader casts it back.
        parcel.writeSerializable(orderStatusNameAndType as Serializable)
        parcel.writeString(carInfo)
        parcel.writeString(departure)
        // Arrival is the only nullable string; writeString accepts null, which is why its read is
        // the only one without a non-null assertion.
        parcel.writeString(arrival)
        parcel.writeString(comment)
        parcel.writeInt(paymentImageRes)
        parcel.writeString(totalCost)
        parcel.writeString(totalCostWithoutDiscount)

        // The count comes first so the reader knows how many strings follow; two actions are
        // written as 2, k1, v1, k2, v2.
        parcel.writeInt(actions.size)
        actions.forEach { (first, second) ->
            parcel.writeString(first)
            parcel.writeString(second)
        }

        parcel.writeInt(addresses.size)
        // Each address writes itself, and the reader rebuilds each one through Address.CREATOR, so
        // both classes must agree on that layout.
        addresses.forEach { address -> address.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderHistory> {
        // Reads fields in the same order as writeToParcel writes them
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OrderHistory {
            return OrderHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Pair<String, OrderHistoryStatus>,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    val map = LinkedHashMap<String, String>(size)
                    for (i in 0 until size) {
                        // Kotlin evaluates the index before the assigned value, so the key string
                        // is read before its value, matching the write order.
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                    map
                },
                parcel.readInt().let { size ->
                    val addresses = ArrayList<Address>(size)
                    for (i in 0 until size) {
                        addresses.add(Address.CREATOR.createFromParcel(parcel))
                    }
                    addresses
                }
            )
        }

        override fun newArray(size: Int): Array<OrderHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderHistory> = Creator()
    }
}
