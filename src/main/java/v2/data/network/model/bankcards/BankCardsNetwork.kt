/*
 * Card list response; the JSON "cards" array fills bankCards, which is empty by default.
 */
package v2.data.network.model.bankcards

import com.google.gson.annotations.SerializedName

data class BankCardsNetwork(
    @SerializedName("cards")
    val bankCards: List<BankCardNetwork> = emptyList()
)
