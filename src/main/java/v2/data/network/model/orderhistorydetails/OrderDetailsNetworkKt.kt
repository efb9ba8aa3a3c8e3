/*
 * A response counts as successful only when its header status is SUCCESS.
 */
package v2.data.network.model.orderhistorydetails

import v2.data.network.model.common.HeaderStatus

fun OrderDetailsNetwork.isSuccessful(): Boolean {
    return header.status == HeaderStatus.SUCCESS
}
