/*
 * Builds a DeviceInfo snapshot that the app sends as its device description, drawing on system
 * display metrics, Build.MODEL, the SIM operator codes from the system configuration, the default
 * locale and a stored identifier. Screen width and height are worked out once, when the object is
 * created. getDeviceIdentity is the only code that touches SharedPreferences: it returns the
 * stored identifier, or creates and saves a random UUID on first use, so later calls return the
 * same value while the preferences survive.
 */
package v2.data.datasource.impl

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import androidx.core.content.edit
import java.util.Locale
import java.util.UUID
import v2.data.datasource.DeviceInfoDataSource
import v2.data.network.model.usernetwork.DeviceInfo

/**
 * Implementation of [DeviceInfoDataSource] that returns [DeviceInfo] with device data
 */
class DeviceInfoLocalDataSource(
    private val preferences: SharedPreferences
) : DeviceInfoDataSource {

    private val density = Resources.getSystem().displayMetrics.density
    /**
     * Pixels are divided by density to give dp, and toInt truncates the result, so 1080 px at
     * density 2.75 gives 392.
     */
    private val width = (Resources.getSystem().displayMetrics.widthPixels / density).toInt()
    private val height = (Resources.getSystem().displayMetrics.heightPixels / density).toInt()

    override fun getDeviceInfo() = DeviceInfo(
        apiVersion = 1300,
        appIdentity = "md.letz.client",
        appPlatform = APP_PLATFORM_NAME,
        appVersion = "2.0.65",
        deviceIdentity = getDeviceIdentity(),
        model = Build.MODEL,
        operatorMcc = Resources.getSystem().configuration.mcc.toString(),
        operatorMnc = Resources.getSystem().configuration.mnc.toString(),
        osLanguage = Locale.getDefault().toLanguageTag(),
        scalingFactor = Resources.getSystem().displayMetrics.scaledDensity.toDouble(),
        screenSize = "${width}x${height}",
    )

    /**
     * A missing entry and an empty string are handled the same way, and both lead to a new UUID.
     */
    private fun getDeviceIdentity(): String {
        var deviceId = preferences.getString(DEVICE_IDENTITY_KEY, "")
        if (deviceId.isNullOrEmpty()) {
            // Generate new value
            deviceId = UUID.randomUUID().toString()
            // The KTX edit block applies the change asynchronously, but the new value is returned
            // right away whether or not the write has finished.
            preferences.edit {
                putString(DEVICE_IDENTITY_KEY, deviceId)
            }
        }
        return deviceId
    }

    companion object {
        /** SharedPreferences key that is used by [getDeviceIdentity] method */
        private const val DEVICE_IDENTITY_KEY = "deviceIdentityKey"

        /** Platform name in Android system */
        private const val APP_PLATFORM_NAME = "Android"
    }
}
