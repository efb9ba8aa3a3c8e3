/*
 * Template for building an Android NotificationChannel. Subclasses supply the id, name, sound URI
 * and light colour, and may lower the importance. create() assembles a channel in the shared group
 * with lights and vibration turned on. A null sound URI gives a silent channel; any other URI is
 * played with notification-usage audio attributes.
 */
package v2.pushnotification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri

abstract class BaseNotificationChannel {

    abstract val id: String
    abstract val name: String
    abstract val soundUri: String?
    abstract val color: Int
    /**
     * Defaults to high importance, so the notification can appear as a heads-up; subclasses may
     * override it.
     */
    open val importance: Int = NotificationManager.IMPORTANCE_HIGH

    fun create(): NotificationChannel {
        val channel = NotificationChannel(
            /* id = */ id,
            /* name = */ name,
            /* importance = */ importance
        ).apply {
            group = NOTIFICATION_CHANNEL_GROUP_ID
            enableLights(true)
            enableVibration(true)
            vibrationPattern = LongArray(3000)
            lightColor = color

            if (soundUri == null) {
                // Passing null explicitly removes the default system sound the channel would
                // otherwise play.
                setSound(null, null)
            } else {
                setSound(Uri.parse(soundUri), this@BaseNotificationChannel.audioAttributes)
            }
        }
        return channel
    }

    /**
     * Accessed only in the branch where a sound is set, so it is built only for channels that have
     * a sound.
     */
    private val audioAttributes: AudioAttributes by lazy {
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
    }

    companion object {
        const val NOTIFICATION_CHANNEL_GROUP_ID = "LetzChannelIdGroup"
    }
}
