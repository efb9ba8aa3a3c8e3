/*
 * Holds one invoice as Gson parses it from JSON, and lets it travel between Android components
 * through a Parcel. The raw state and reason code are kept private under their JSON keys. Callers
 * see them through lookups into InvoiceState and ReasonCode, which fall back to UNKNOWN.
 * writeToParcel and Creator.createFromParcel must stay in step, because a Parcel is read by
 * position.
 */
package v2.data.network.model.invoice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Invoice(
    val id: String = "",
    val invoiceId: String = "",
    val amount: Float = 0f,
    val discount: Float = 0f,
    val amountWithDiscount: Float = 0f,
    val fullAmount: Float = 0f,
    val currency: String = "",
    @SerializedName("state")
    private val _state: Int = 0,
    val status: Int = 0,
    val rrn: String? = null,
    val isFinalState: Boolean = false,
    val createdTime: String? = null,
    val createdTimeUnix: Long = 0,
    val clientActionRequired: Boolean = false,
    val clientPhoneNumber: String? = null,
    val clientEmail: String? = null,
    val provider: Int = 0,
    val firmName: String? = null,
    val carFirmName: String? = null,
    val driverFirmIdno: String? = null,
    val carFirmIdno: String? = null,
    val holdingName: String? = null,
    val carData: String? = null,
    @SerializedName("rc")
    private val _rc: String? = null,
    val order: String? = null,
    val cardType: String? = null,
    val cardLastDigits: String? = null,
    @SerializedName("canRepeatPayment")
    val canRepeatPayment: Boolean = false,
    val url: String? = null
) : Parcelable {

    /**
     * Recomputed on each access by a linear scan of the entries; a code with no matching entry
     * maps to UNKNOWN instead of throwing.
     */
    val state: InvoiceState
        get() = InvoiceState.entries.firstOrNull { it.code == _state } ?: InvoiceState.UNKNOWN

    /**
     * A null _rc matches no entry because every code here is non-null, so it yields UNKNOWN;
     * "1037" yields INSUFFICIENT_FUNDS.
     */
    val reasonCode: ReasonCode
        get() = ReasonCode.entries.firstOrNull { it.code == _rc } ?: ReasonCode.UNKNOWN

    /**
     * Only the codes listed here are recognised; any other rc string from the server collapses to
     * UNKNOWN.
     */
    enum class ReasonCode(val code: String) {
        UNKNOWN("0"),

        INSUFFICIENT_FUNDS("1037");
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in constructor order and stores booleans as 1 or 0; a new field needs a
     * write here and a read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceId)
        parcel.writeFloat(amount)
        parcel.writeFloat(discount)
        parcel.writeFloat(amountWithDiscount)
        parcel.writeFloat(fullAmount)
        parcel.writeString(currency)
        parcel.writeInt(_state)
        parcel.writeInt(status)
        parcel.writeString(rrn)
        parcel.writeInt(if (isFinalState) 1 else 0)
        parcel.writeString(createdTime)
        parcel.writeLong(createdTimeUnix)
        parcel.writeInt(if (clientActionRequired) 1 else 0)
        parcel.writeString(clientPhoneNumber)
        parcel.writeString(clientEmail)
        parcel.writeInt(provider)
        parcel.writeString(firmName)
        parcel.writeString(carFirmName)
        parcel.writeString(driverFirmIdno)
        parcel.writeString(carFirmIdno)
        parcel.writeString(holdingName)
        parcel.writeString(carData)
        parcel.writeString(_rc)
        parcel.writeString(order)
        parcel.writeString(cardType)
        parcel.writeString(cardLastDigits)
        parcel.writeInt(if (canRepeatPayment) 1 else 0)
        parcel.writeString(url)
    }

    class Creator : Parcelable.Creator<Invoice> {
        /**
         * Reads in exactly the write order. id, invoiceId and currency use !!, so a parcel with
         * null in those slots throws. Any non-zero int is read back as true.
         */
        override fun createFromParcel(parcel: Parcel): Invoice = Invoice(
            id = parcel.readString()!!,
            invoiceId = parcel.readString()!!,
            amount = parcel.readFloat(),
            discount = parcel.readFloat(),
            amountWithDiscount = parcel.readFloat(),
            fullAmount = parcel.readFloat(),
            currency = parcel.readString()!!,
            _state = parcel.readInt(),
            status = parcel.readInt(),
            rrn = parcel.readString(),
            isFinalState = parcel.readInt() != 0,
            createdTime = parcel.readString(),
            createdTimeUnix = parcel.readLong(),
            clientActionRequired = parcel.readInt() != 0,
            clientPhoneNumber = parcel.readString(),
            clientEmail = parcel.readString(),
            provider = parcel.readInt(),
            firmName = parcel.readString(),
            carFirmName = parcel.readString(),
            driverFirmIdno = parcel.readString(),
            carFirmIdno = parcel.readString(),
            holdingName = parcel.readString(),
            carData = parcel.readString(),
            _rc = parcel.readString(),
            order = parcel.readString(),
            cardType = parcel.readString(),
            cardLastDigits = parcel.readString(),
            canRepeatPayment = parcel.readInt() != 0,
            url = parcel.readString()
        )

        /**
         * Returns an array of the requested size holding only nulls, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<Invoice?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }
}
