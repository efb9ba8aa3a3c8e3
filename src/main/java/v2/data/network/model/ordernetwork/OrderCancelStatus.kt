/*
 * Lists the reasons an order can be cancelled, each tied to a numeric code. Gson matches a JSON
 * value against the SerializedName text, so the value must be that exact string of digits.
 */
package v2.data.network.model.ordernetwork

import com.google.gson.annotations.SerializedName

/**
 * Keep code equal to the SerializedName text, because nothing checks that the two agree.
 */
enum class OrderCancelStatus(val code: Int) {
    @SerializedName("0")
    NONE(0),

    @SerializedName("10")
    NO_CARS(10),

    @SerializedName("20")
    CLIENT_REFUSAL(20),

    @SerializedName("30")
    SHAM_ORDER(30),

    @SerializedName("40")
    DRIVER_REFUSAL(40),

    @SerializedName("50")
    CAR_BROKEN(50),

    @SerializedName("60")
    DISPATCHER_FAULT(60),

    @SerializedName("70")
    EXCHANGE_SYSTEM_CANCEL(70),

    @SerializedName("80")
    INTERNET_OPERATOR_CANCEL(80),

    @SerializedName("90")
    EXCHANGE_SYSTEM_EXECUTE(90),

    @SerializedName("100")
    MIRROR_SYSTEM_CANCEL(100),

    /**
     * The codes jump from 100 to 210, and Gson turns any value with no matching constant into
     * null.
     */
    @SerializedName("210")
    CLIENT_NOT_MET(210),

    @SerializedName("220")
    CLIENT_DRUNK(220),

    @SerializedName("230")
    CLIENT_NOT_PAY(230),

    @SerializedName("240")
    CLIENT_ORDERED_MANY_SERVICES(240)
}
