/*
 * Passes device info through from the data source and derives a device token from it. The token is
 * the SHA-256 hash of the device identity, app identity, request time and phone, written as
 * lowercase hex.
 */
package v2.data.repository.impl

import java.security.MessageDigest
import javax.inject.Inject
import v2.data.datasource.DeviceInfoDataSource
import v2.data.network.model.usernetwork.DeviceInfo
import v2.data.repository.DeviceInfoRepository

internal class DefaultDeviceInfoRepository @Inject constructor(
    private val deviceInfoDataSource: DeviceInfoDataSource
) : DeviceInfoRepository {

    override fun getDeviceInfo(): DeviceInfo {
        return deviceInfoDataSource.getDeviceInfo()
    }

    override fun generateDeviceToken(deviceInfo: DeviceInfo, requestTime: Long, phone: String): String {
        // The parts are joined with no separator, so different inputs can hash alike: requestTime
        // 1700 with phone "5" and requestTime 170 with phone "05" both give "…17005".
        return sha256("${deviceInfo.deviceIdentity}${deviceInfo.appIdentity}$requestTime$phone")
    }

    private fun sha256(input: String): String {
        val algorithm = MessageDigest.getInstance(ALGORITHM)
        // The input is encoded as UTF-8, and each digest byte becomes two hex digits, so the
        // 32-byte hash yields 64 characters. A negative byte such as -1 formats as "ff".
        return algorithm.digest(input.toByteArray())
            .joinToString("") { HEX_FORMAT.format(it) }
    }

    companion object {
        private const val ALGORITHM = "SHA-256"
        private const val HEX_FORMAT = "%02x"
    }
}
