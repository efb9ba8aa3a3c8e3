/*
 * Launches the app from its launcher intent, checks the notification channels and the channel
 * group registered at start, then hands a message to the Firebase messaging service and inspects
 * the one notification it posts. The path runs from launch to channel setup, then to
 * onMessageReceived, then to the posted notification and the activity its tap intent targets.
 */
package v2.pushnotification

import android.app.Activity
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import v2.AppTestRunner
import v2.connectToInternet
import v2.grantAppPermissions
import v2.launch
import v2.pushnotification.channel.CarFoundNotificationChannel
import v2.pushnotification.channel.SilentNotificationChannel
import v2.ui.splash.SplashActivity

/** The start registers the notification channels; a push message posts a notification that opens the app. */
@RunWith(AppTestRunner::class)
class PushMessageTest {

    @Test
    fun aPushMessageBecomesANotificationThatOpensTheApp() {
        grantAppPermissions()
        connectToInternet()
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(NotificationManager::class.java)
        // The channel counts below hold only once this launch has run the start-up code.
        launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(3, notifications.notificationChannels.size)
        assertEquals(1, notifications.notificationChannelGroups.size)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel(CarFoundNotificationChannel.ID).importance)
        assertEquals(NotificationManager.IMPORTANCE_LOW, notifications.getNotificationChannel(SilentNotificationChannel.ID).importance)

        // The bundle uses the gcm.n. keys that RemoteMessage reads as its notification part, so
        // the title and body come from these entries.
        Robolectric.buildService(ApplicationFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Your car", "gcm.n.body" to "arrives in 3 min"))
        )

        // single() fails the test unless exactly one notification was posted.
        val posted = shadowOf(notifications).allNotifications.single()
        // The message goes to the low-importance silent channel, not the high-importance car-found
        // one.
        assertEquals(SilentNotificationChannel.ID, posted.channelId)
        assertEquals("Your car", shadowOf(posted).contentTitle)
        assertEquals("arrives in 3 min", shadowOf(posted).contentText)
        // savedIntent is the intent wrapped by the notification's PendingIntent, so its component
        // shows which activity a tap opens.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
    }
}
