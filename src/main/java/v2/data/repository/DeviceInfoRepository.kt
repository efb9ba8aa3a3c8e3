package v2.data.repository

import v2.data.network.model.usernetwork.DeviceInfo

/**
 * The device info is exposed through getDeviceInfo and is also accepted as an input to generateDeviceToken.
 */
interface DeviceInfoRepository {

    fun getDeviceInfo(): DeviceInfo

    /**
     * The token depends on device info, request time and phone together.
     */
    fun generateDeviceToken(
        deviceInfo: DeviceInfo,
        requestTime: Long,
        phone: String,
    ): String
}
