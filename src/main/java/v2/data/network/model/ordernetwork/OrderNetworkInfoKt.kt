/*
 * Counts the reply as successful only when the Header status equals SUCCESS.
 */
@file:JvmName("OrderNetworkInfoKt")

package v2.data.network.model.ordernetwork

import v2.data.network.model.common.HeaderStatus

fun OrderNetworkInfo.isSuccessful() = header.status == HeaderStatus.SUCCESS
