/*
 * Holds an initial map position and zoom, an event delay and query length bounds.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

/**
 * The keys QueryLenghtMax and QueryLenghtMin keep that spelling; only the Kotlin property names
 * differ.
 */
data class Geo(
    @SerializedName("EventDelay")
    val eventDelay: Int = 0,
    @SerializedName("InitialLatitude")
    val initialLatitude: Double = 0.0,
    @SerializedName("InitialLongitude")
    val initialLongitude: Double = 0.0,
    @SerializedName("InitialZoom")
    val initialZoom: Int = 0,
    @SerializedName("QueryLenghtMax")
    val queryLengthMax: Int = 0,
    @SerializedName("QueryLenghtMin")
    val queryLengthMin: Int = 0
)
