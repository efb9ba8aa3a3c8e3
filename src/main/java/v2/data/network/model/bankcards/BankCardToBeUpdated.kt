/*
 * Update body pairing a card identity, serialized as "CardIdentity", with its alias.
 */
package v2.data.network.model.bankcards

import com.google.gson.annotations.SerializedName

data class BankCardToBeUpdated(
    @SerializedName("CardIdentity")
    val cardIdentity: String,
    val alias: String
)
