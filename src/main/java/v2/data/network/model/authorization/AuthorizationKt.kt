/*
 * Succeeds only when the header status is SUCCESS and sessionId is non-empty.
 */
@file:JvmName("AuthorizationKt")

package v2.data.network.model.authorization

import v2.data.network.model.common.HeaderStatus

fun Authorization.isSuccessful() : Boolean {
    return header.status == HeaderStatus.SUCCESS && sessionId.isNotEmpty()
}
