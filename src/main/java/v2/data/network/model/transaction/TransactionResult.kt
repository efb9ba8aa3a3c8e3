/*
 * Wraps a single url string, which is empty when not set.
 */
package v2.data.network.model.transaction

data class TransactionResult(
    val url: String = ""
)
