/*
 * Declares a non-suspending getter that returns a DeviceInfo value.
 */
package v2.data.datasource

import v2.data.network.model.usernetwork.DeviceInfo

interface DeviceInfoDataSource {
    fun getDeviceInfo(): DeviceInfo
}
