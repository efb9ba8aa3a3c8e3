/*
 * Converts the app's card models back into their network models, passing the fields in constructor
 * order.
 */
@file:JvmName("UserCardKt")

package v2.data.externalmodel

import org.joda.time.DateTime
import v2.data.network.model.bankcards.BankCardNetwork
import v2.data.network.model.qrcards.QrCardNetwork

fun UserCard.BankCard.toNetwork(): BankCardNetwork {
    // Joda's DateTime parses dateUpdated, giving the current time for null and throwing on an
    // unparsable string.
    return BankCardNetwork(
        alias,
        bankCardId,
        cardIdentity,
        DateTime(dateUpdated),
        lastDigits,
        monthExp,
        pan,
        providerId,
        status,
        type,
        yearExp
    )
}

fun UserCard.QrCard.toNetwork(): QrCardNetwork {
    return QrCardNetwork(cardGuid, cardName, id, regionId)
}
