/*
 * Defines the low-importance channel with no sound, named with the default channel string.
 */
package v2.pushnotification.channel

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color

import md.letz.client.R

class SilentNotificationChannel constructor(context: Context) : BaseNotificationChannel() {

    override val id: String = ID

    /**
     * Typed Nothing?, so it can only be null, which makes create() call setSound(null, null).
     */
    override val soundUri: Nothing? = null

    override val name: String = context.getString(R.string.channel_default)

    override val color: Int = Color.RED

    /**
     * Low importance shows the notification without a heads-up popup.
     */
    override val importance: Int = NotificationManager.IMPORTANCE_LOW

    companion object {
        const val ID = "silentNotificationChannelId"
    }
}
