/*
 * A header counts as successful only when its status is SUCCESS.
 */
package v2.data.network.model.common

fun Header.isSuccessful(): Boolean {
    return status == HeaderStatus.SUCCESS
}
