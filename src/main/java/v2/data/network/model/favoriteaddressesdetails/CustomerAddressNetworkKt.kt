/*
 * Extension that treats a customer address response as successful only when its header status
 * equals SUCCESS.
 */
@file:JvmName("CustomerAddressNetworkKt")

package v2.data.network.model.favoriteaddressesdetails

import v2.data.network.model.common.HeaderStatus

fun CustomerAddressNetwork.isSuccessful(): Boolean = header.status == HeaderStatus.SUCCESS
