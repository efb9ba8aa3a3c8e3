/*
 * Error code and message, defaulting to zero and an empty string.
 */
package v2.data.network.model.bankcards

data class ErrorDetails(
    val code: Int = 0,
    val message: String = ""
)
