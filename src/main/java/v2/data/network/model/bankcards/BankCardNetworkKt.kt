/*
 * Converts a network bank card into the app's external card model, or into the smaller body used
 * to update a card; JvmName fixes the Java class name.
 */
@file:JvmName("BankCardNetworkKt")

package v2.data.network.model.bankcards

import v2.data.externalmodel.UserCard

/**
 * A missing update date stays null instead of being turned into text.
 */
fun BankCardNetwork.toExternal(): UserCard =
    UserCard.BankCard(
        alias = alias,
        bankCardId = id,
        cardIdentity = cardIdentity,
        dateUpdated = dateUpdated?.toString(),
        lastDigits = lastDigits,
        monthExp = monthExp,
        pan = pan,
        providerId = providerId,
        status = status,
        type = type,
        yearExp = yearExp
    )

fun BankCardNetwork.toBankCardToBeUpdated(): BankCardToBeUpdated {
    return BankCardToBeUpdated(cardIdentity, alias)
}
