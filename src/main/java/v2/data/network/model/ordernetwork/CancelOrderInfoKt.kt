/*
 * Counts a cancel-order reply as successful exactly when its Header's own isSuccessful check
 * passes.
 */
@file:JvmName("CancelOrderInfoKt")

package v2.data.network.model.ordernetwork

import v2.data.network.model.common.isSuccessful

fun CancelOrderInfo.isSuccessful() = header.isSuccessful()
