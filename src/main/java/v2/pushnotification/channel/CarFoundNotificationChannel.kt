/*
 * Defines the high-importance channel that plays the bundled car_found sound with green lights.
 */
package v2.pushnotification.channel

import android.content.Context
import android.graphics.Color

import md.letz.client.R

class CarFoundNotificationChannel constructor(context: Context) : BaseNotificationChannel() {

    override val id: String = ID

    /**
     * The android.resource URI points at a raw resource in this app's own package, resolved by its
     * resource ID.
     */
    override val soundUri: String? = "android.resource://${context.packageName}/${R.raw.car_found}"

    override val name: String = context.getString(R.string.channel_car_found)

    override val color: Int = Color.GREEN

    companion object {
        const val ID = "carFoundNotificationChannelId"
    }
}
