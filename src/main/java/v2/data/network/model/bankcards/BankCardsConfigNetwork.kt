/*
 * Card list settings for one region; showHidden defaults to false but accepts null.
 */
package v2.data.network.model.bankcards

data class BankCardsConfigNetwork(
    val regionId: Int,
    val showHidden: Boolean? = false
)
