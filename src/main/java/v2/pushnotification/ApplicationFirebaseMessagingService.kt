/*
 * Turns every incoming push message into a local notification on the low-importance silent
 * channel. The notification shows the message's notification title and body, and tapping it
 * reopens the app at the splash screen. Token refreshes are ignored.
 */
package v2.pushnotification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import md.letz.client.R

import v2.pushnotification.channel.SilentNotificationChannel
import v2.ui.splash.SplashActivity

class ApplicationFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val intent = Intent(this, SplashActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // any existing task so a tap always restarts at the splash screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // FLAG_IMMUTABLE is required for pending intents on recent Android versions, and
        // UPDATE_CURRENT reuses the pending intent already registered for this request code.
        val pendingIntent = PendingIntent.getActivity(
            this,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationIconId = when {
            // API 25 and below get their own icon drawable.
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 -> R.drawable.notification_icon_taxi_logo_android_7
            else -> R.drawable.notification_icon_taxi_logo
        }

        val notification = NotificationCompat
            .Builder(this, SilentNotificationChannel.ID)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setContentIntent(pendingIntent)
            .setSmallIcon(notificationIconId)
            .build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        // Because the notification ID is fixed, each new message replaces the previous
        // notification instead of stacking beside it.
        notificationManager?.notify(NOTIFICATION_ID, notification)
    }

    override fun onNewToken(token: String) = Unit

    companion object {
        private const val REQUEST_CODE: Int = 2
        const val NOTIFICATION_ID: Int = 3
    }
}
