/*
 * Holds the Settings block of the server's settings response, with nested objects for geo, order,
 * support, tile and time data. Every parameter has a default, so Kotlin emits a no-argument
 * constructor and Gson starts from these defaults.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("Data")
    val data: Data = Data(),
    @SerializedName("Geo")
    val geo: Geo = Geo(),
    @SerializedName("Order")
    val orderSettings: OrderSettings = OrderSettings(),
    @SerializedName("RegionId")
    val regionId: Int = 0,
    @SerializedName("StateCheckTime")
    val stateCheckTime: Long = 0,
    @SerializedName("EnableNewYearFeature")
    val enableNewYearFeature: Boolean = false,
    @SerializedName("Support")
    val support: Support = Support(),
    @SerializedName("Tile")
    val tile: Tile = Tile(),
    @SerializedName("Time")
    val time: Time = Time(),
    @SerializedName("OnboardingFeatures")
    val onboardingFeatures: List<OnboardingFeatureNetworkModel> = emptyList()
)
