/*
 * Maps the Capabilities JSON object; push notifications stay off when the key is absent.
 */
package v2.data.network.model.authorization

import com.google.gson.annotations.SerializedName

data class Capabilities(
    @SerializedName("PushNotifications")
    val pushNotifications: Boolean = false
)
