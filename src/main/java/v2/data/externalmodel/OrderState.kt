/*
 * Carries one order's state between Android components as a Parcelable. The state covers its
 * status and cancel state, display texts, fare estimates, final costs and map points.
 * writeToParcel puts the fields into the parcel in one fixed sequence, and
 * Creator.createFromParcel reads them back in that same sequence, so the two must always be edited
 * together. Nullable numbers travel as an int flag followed by the value only when present. Enums
 * travel by name and Points by Java serialization.
 */
package v2.data.externalmodel

import android.os.Parcel
import android.os.Parcelable
import com.mapbox.geojson.Point
import java.io.Serializable
import v2.data.network.model.ordernetwork.OrderCancelStatus
import v2.data.network.model.ordernetwork.OrderStatus

/**
 * Every parameter with a default can be left out by callers. The data class equals and copy cover
 * all of them, including both Points.
 */
data class OrderState(
    val canCancelOrder: Boolean,
    val orderStatus: OrderStatus,
    val orderCancelStatus: OrderCancelStatus,
    val orderTs: String,
    val statusInfo: String,
    val subtitleStatusInfo: String = "",
    val carArrivingTimeSeconds: Int? = null,
    val estimatedFare: Double? = null,
    val estimatedFareWithoutDiscount: Double? = null,
    val estimatedFareMin: Double? = null,
    val estimatedFareMax: Double? = null,
    val estimatedFareMinWithDiscount: Double? = null,
    val estimatedFareMaxWithDiscount: Double? = null,
    val carPosition: Point,
    val canRepeatOrder: Boolean = false,
    val canSetRating: Boolean = false,
    val totalCost: Double? = null,
    val totalCostWithoutDiscount: Double? = null,
    val currentFare: Double? = null,
    val prevOrderLocation: Point? = null,
) : Parcelable {
    companion object {
        /**
         * Default instance: statuses are NONE, the car sits at longitude 0, latitude 0, and every
         * field not listed takes its constructor default, which is null or false.
         */
        val EMPTY = OrderState(
            canCancelOrder = false,
            orderStatus = OrderStatus.NONE,
            orderCancelStatus = OrderCancelStatus.NONE,
            orderTs = "",
            statusInfo = "",
            carPosition = Point.fromLngLat(0.0, 0.0)
        )

        @JvmField
        val CREATOR: Parcelable.Creator<OrderState> = Creator()
    }

    class Creator : Parcelable.Creator<OrderState> {
        override fun createFromParcel(parcel: Parcel): OrderState {
            // Arguments are evaluated top to bottom, so each read consumes the next value that
            // writeToParcel wrote. A missing string fails on !!, and an enum name unknown to this
            // build fails in valueOf with IllegalArgumentException. A nullable number is rebuilt
            // from its flag: for example, flag 1 then 3.5 yields 3.5, while flag 0 yields null and
            // reads nothing more.
            return OrderState(
                canCancelOrder = parcel.readInt() != 0,
                orderStatus = OrderStatus.valueOf(parcel.readString()!!),
                orderCancelStatus = OrderCancelStatus.valueOf(parcel.readString()!!),
                orderTs = parcel.readString()!!,
                statusInfo = parcel.readString()!!,
                subtitleStatusInfo = parcel.readString()!!,
                carArrivingTimeSeconds =
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                estimatedFare =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                estimatedFareWithoutDiscount =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                estimatedFareMin =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                estimatedFareMax =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                estimatedFareMinWithDiscount =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                estimatedFareMaxWithDiscount =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                carPosition = parcel.readSerializable() as Point,
                canRepeatOrder = parcel.readInt() != 0,
                canSetRating = parcel.readInt() != 0,
                totalCost =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                totalCostWithoutDiscount =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                currentFare =
                    if (parcel.readInt() == 0) null
                    else parcel.readDouble(),
                prevOrderLocation = parcel.readSerializable() as Point?,
            )
        }

        /**
         * The framework calls this for arrays of parcelled orders; slots start as null until
         * filled.
         */
        override fun newArray(size: Int): Array<OrderState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (canCancelOrder) 1 else 0)
        // Enum constants are stored by name, so renaming a constant breaks reading parcels written
        // before the rename.
        parcel.writeString(orderStatus.name)
        parcel.writeString(orderCancelStatus.name)
        parcel.writeString(orderTs)
        parcel.writeString(statusInfo)
        parcel.writeString(subtitleStatusInfo)
        // Presence flag pattern, repeated for each nullable number. Null writes only 0, while 120
        // writes 1 and then 120. The reader must skip the value read when the flag is 0, or every
        // later field would shift.
        if (carArrivingTimeSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carArrivingTimeSeconds)
        }
        if (estimatedFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(estimatedFare)
        }
        if (estimatedFareWithoutDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(estimatedFareWithoutDiscount)
        }
        if (estimatedFareMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(estimatedFareMin)
        }
        if (estimatedFareMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(estimatedFareMax)
        }
        if (estimatedFareMinWithDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(estimatedFareMinWithDiscount)
        }
        if (estimatedFareMaxWithDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(estimatedFareMaxWithDiscount)
        }
        // Point is written through Java serialization, and the reader casts the result straight
        // back to Point.
        parcel.writeSerializable(carPosition as Serializable)
        parcel.writeInt(if (canRepeatOrder) 1 else 0)
        parcel.writeInt(if (canSetRating) 1 else 0)

        // The total cost fields come after the two booleans here, and createFromParcel reads them
        // in that same place.
        if (totalCost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalCost)
        }

        if (totalCostWithoutDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalCostWithoutDiscount)
        }

        if (currentFare == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentFare)
        }

        // prevOrderLocation may be null, and createFromParcel reads it back with a nullable cast
        // to Point?.
        parcel.writeSerializable(prevOrderLocation as Serializable?)
    }

}
