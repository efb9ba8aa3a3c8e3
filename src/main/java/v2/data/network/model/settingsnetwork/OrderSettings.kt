/*
 * Order options from the settings response: transport classes, payments and route point limits.
 */
package v2.data.network.model.settingsnetwork

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a bare instance holds zero limits and default Classes and
 * Payments.
 */
data class OrderSettings(
    @SerializedName("Classes")
    val classes: Classes = Classes(),
    @SerializedName("Payments")
    val payments: Payments = Payments(),
    @SerializedName("RoutePointMax")
    val routePointMax: Int = 0,
    @SerializedName("RoutePointMin")
    val routePointMin: Int = 0
)
