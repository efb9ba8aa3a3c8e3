/*
 * Holds the details of one past order and flattens them into an Android Parcel so they can pass
 * between components. writeToParcel emits every field in a fixed sequence, writing each list or
 * map as a count followed by its entries and each enum as its name. CREATOR.createFromParcel reads
 * them back in that same sequence to rebuild the object. The two methods share only this implicit
 * layout, so adding, removing or reordering a field in one without the other misaligns every later
 * read.
 */
package v2.data.network.model.orderhistorydetails

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import v2.data.externalmodel.address.Address
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.PaymentMethodType

/**
 * Defaults let callers build an empty instance; arrival and receiptUrl are the only nullable
 * fields, and the reader accepts null only for those two.
 */
data class OrderDetails(
    val orderId: String = "",
    val orderStatusCode: Int = 0,
    val acceptedTimeUnix: Long = 0,
    val departure: String = "",
    val arrival: String? = null,
    val route: List<Address> = listOf(),
    val comments: String = "",
    val carBrandAndColor: String = "",
    val carRegNumber: String = "",
    val paymentMethodType: PaymentMethodType = PaymentMethodType.CASH,
    val paymentImageRes: Int = 0,
    val cardLastDigits: String = "",
    val toolIdentifier: String = "",
    val totalCost: String = "",
    val totalCostWithoutDiscount: String = "",
    val contacts: Map<String, String> = mapOf(),
    val orderMapImage: String = "",
    val selects: List<Select> = listOf(),
    val transportClassType: TransportClassType = TransportClassType.NONE,
    val actions: Map<String, String> = mapOf(),
    val receiptUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orderId)
            writeInt(orderStatusCode)
            writeLong(acceptedTimeUnix)
            writeString(departure)
            writeString(arrival)
            // Each collection is prefixed with its size so the reader knows how many entries
            // follow; a route of two addresses writes 2, then two Address records.
            writeInt(route.size)
            for (it in route){
                it.writeToParcel(this, flags)
            }
            writeString(comments)
            writeString(carBrandAndColor)
            writeString(carRegNumber)
            // Enums travel by name, so renaming a PaymentMethodType or TransportClassType constant
            // breaks reading of parcels written with the old name.
            writeString(paymentMethodType.name)
            writeInt(paymentImageRes)
            writeString(cardLastDigits)
            writeString(toolIdentifier)
            writeString(totalCost)
            writeString(totalCostWithoutDiscount)
            writeInt(contacts.size)
            for ((key, value) in contacts){
                writeString(key)
                writeString(value)
            }
            writeString(orderMapImage)
            writeInt(selects.size)
            for (it in selects){
                it.writeToParcel(this, flags)
            }
            writeString(transportClassType.name)
            writeInt(actions.size)
            for ((key, value) in actions){
                writeString(key)
                writeString(value)
            }
            writeString(receiptUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        override fun createFromParcel(parcel: Parcel): OrderDetails {
            with(parcel) {
                return OrderDetails(
                    orderId = readString()!!,
                    orderStatusCode = readInt(),
                    acceptedTimeUnix = readLong(),
                    departure = readString()!!,
                    arrival = readString(),
                    route = listOf<Address>().toMutableList().apply {
                        // The count is read once when the range is built, before any Address is
                        // read, so the loop consumes exactly that many records.
                        for (index in 0 until readInt())
                            add(Address.CREATOR.createFromParcel(this@with))
                    },
                    comments = readString()!!,
                    carBrandAndColor = readString()!!,
                    carRegNumber = readString()!!,
                    paymentMethodType = PaymentMethodType.valueOf(readString()!!),
                    paymentImageRes = readInt(),
                    cardLastDigits = readString()!!,
                    toolIdentifier = readString()!!,
                    totalCost = readString()!!,
                    totalCostWithoutDiscount = readString()!!,
                    contacts = mutableMapOf<String, String>().apply {
                        for (it in 0 until readInt()){
                            // Within each pair the key is read before the value, matching the
                            // write order; a zero count yields an empty map.
                            put(readString()!!, readString()!!)
                        }
                    },
                    orderMapImage = readString()!!,
                    selects = listOf<Select>().toMutableList().apply {
                        for (index in 0 until readInt())
                            add(parcelableCreator<Select>().createFromParcel(this@with))
                    },
                    transportClassType = TransportClassType.valueOf(readString()!!),
                    actions = mutableMapOf<String, String>().apply {
                        for (it in 0 until readInt()){
                            put(readString()!!, readString()!!)
                        }
                    },
                    receiptUrl = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<OrderDetails?> {
            return Array(size, { null })
        }
    }
}
