/*
 * Lists what a settings part stands for in an order: route, distance, cost, class, time, options,
 * payment, comment and promo code, then status parts such as accepted time and car info.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

enum class SettingsPartRole(code: Int) {
    @SerializedName("0")
    NONE(0),
    @SerializedName("10")
    ROUTE(10),
    @SerializedName("20")
    ROUTE_DISTANCE(20),
    @SerializedName("30")
    TOTAL_COST(30),
    @SerializedName("40")
    CLASS(40),
    @SerializedName("50")
    SCHEDULED_TIME(50),
    @SerializedName("60")
    OPTIONS(60),
    @SerializedName("70")
    PAYMENT_MODE(70),
    @SerializedName("80")
    COMMENT(80),
    @SerializedName("90")
    PROMO_CODE(90),
    /**
     * Codes jump from 90 to 310, so each value must appear here exactly.
     */
    @SerializedName("310")
    ACCEPTED_TIME(310),
    @SerializedName("320")
    CAR_FOUND_TIME(320),
    @SerializedName("390")
    CLOSE_TIME(390),
    @SerializedName("410")
    SERVICE_INFO(410),
    @SerializedName("420")
    CAR_INFO(420),
    @SerializedName("500")
    CAR_COUNT(500),
}
