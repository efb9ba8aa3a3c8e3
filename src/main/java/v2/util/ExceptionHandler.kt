/*
 * Maps a Throwable to the string resource id of a user-facing error message.
 */
package v2.util

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import md.letz.client.R

import okhttp3.internal.http2.ConnectionShutdownException

/**
 * Branch order matters: the specific network exceptions are IOException subclasses, so they must
 * come before the IOException branch; anything else yields the generic message.
 */
fun Throwable.handle(): Int = when (this) {
    is UnknownHostException -> R.string.no_network_connection
    is ConnectionShutdownException -> R.string.connection_shutdown
    is SocketTimeoutException -> R.string.slow_connections
    is ConnectException -> R.string.verity_your_network_connection
    is IOException -> R.string.we_are_working_to_resolve_the_issue
    else -> R.string.common_error
}
