/*
 * Either Success with data, or Error carrying an optional message, numeric message id and
 * exception, each nullable.
 */
package v2.data.network.model

sealed interface DataState<out T> {
    data class Success<out T>(val data: T) : DataState<T>
    data class Error(val message: String? = null,
                     val messageId: Int? = null,
                     val exception: Throwable? = null) : DataState<Nothing>
}
