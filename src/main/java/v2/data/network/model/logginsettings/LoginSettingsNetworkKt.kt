/*
 * Reports success only when the header status equals HeaderStatus.SUCCESS.
 */
@file:JvmName("LoginSettingsNetworkKt")

package v2.data.network.model.logginsettings

import v2.data.network.model.common.HeaderStatus

fun LoginSettingsNetwork.isSuccessful(): Boolean = header.status == HeaderStatus.SUCCESS
