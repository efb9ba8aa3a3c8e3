/*
 * Maps transport class codes in JSON to enum constants, each holding the same code as an Int plus
 * the drawable used as its icon.
 */
package v2.data.network.model.common

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import md.letz.client.R

enum class TransportClassType(var value: Int, @DrawableRes val imageRes: Int) {
    /**
     * NONE, code 0, shares the standard class icon with STANDARD.
     */
    @SerializedName("0") NONE(0, R.drawable.ic_car_class_standard),
    @SerializedName("10") STANDARD(10, R.drawable.ic_car_class_standard),
    @SerializedName("20") FURGON(20, R.drawable.ic_car_class_furgon),
    @SerializedName("30") MINIVAN(30, R.drawable.ic_car_class_minivan),
    @SerializedName("40") COMFORT(40, R.drawable.ic_car_class_comfort),
    @SerializedName("50") EXPRESS(50, R.drawable.ic_car_class_express),
    @SerializedName("60") DELIVERY(60, R.drawable.ic_car_class_delivery),
    @SerializedName("70") WAV(70, R.drawable.ic_car_class_wav),
    @SerializedName("80") CHILD(80, R.drawable.ic_car_class_child),
    @SerializedName("90") BIKE(90, R.drawable.ic_car_class_e_bike),
    @SerializedName("100") PREMIUM(100, R.drawable.ic_car_class_premium),
    @SerializedName("110") RENT(110, R.drawable.ic_car_class_rent)
}
