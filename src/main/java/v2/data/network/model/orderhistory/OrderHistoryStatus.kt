/*
 * Maps numeric order-history status codes in JSON to named states through Gson.
 */
package v2.data.network.model.orderhistory

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the SerializedName text, not code, so code repeats each number for use in Kotlin.
 */
enum class OrderHistoryStatus(val code: Int) {
    @SerializedName("0")
    UNKNOWN(0),

    @SerializedName("10")
    CREATED(10),

    @SerializedName("20")
    CONFIRMED(20),

    @SerializedName("30")
    REFUSED(30),

    @SerializedName("35")
    PENDING(35),

    @SerializedName("40")
    PAID(40),

    @SerializedName("50")
    NOT_PAID(50),

    @SerializedName("60")
    CANCELLED(60),

    @SerializedName("70")
    REFUNDED(70)
}
