/*
 * Provider list response that may carry error details alongside the providers.
 */
package v2.data.network.model.bankcards

data class BankProviderNetwork(
    val providers: List<BankProvider> = emptyList(),
    val errorDetails: ErrorDetails? = null
)
