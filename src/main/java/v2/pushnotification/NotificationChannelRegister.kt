/*
 * Registers the app's three notification channels under one shared group, and does nothing below
 * Android 8.0, where channels do not exist. Each channel object builds its own platform channel.
 * The group is then created before the channels that refer to it by ID.
 */
package v2.pushnotification

import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import md.letz.client.R

import v2.pushnotification.channel.BaseNotificationChannel.Companion.NOTIFICATION_CHANNEL_GROUP_ID
import v2.pushnotification.channel.CarFoundNotificationChannel
import v2.pushnotification.channel.CarNotFoundNotificationChannel
import v2.pushnotification.channel.SilentNotificationChannel

object NotificationChannelRegister {

    fun registerApplicationNotificationChannels(context: Context) {
        // Channel and group APIs only exist from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val channels = mutableListOf(
            CarFoundNotificationChannel(context).create(),
            CarNotFoundNotificationChannel(context).create(),
            SilentNotificationChannel(context).create()
        )

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelGroup = NotificationChannelGroup(
            NOTIFICATION_CHANNEL_GROUP_ID,
            context.getString(R.string.channel_default)
        )
        // The group is created first so that the group ID each channel carries already exists.
        notificationManager.createNotificationChannelGroup(channelGroup)
        // Re-registering an existing channel ID does not reset the settings the user has changed,
        // so this is repeatable on every start.
        notificationManager.createNotificationChannels(channels)
        channels.clear()
    }
}
