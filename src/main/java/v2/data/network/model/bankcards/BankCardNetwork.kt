/*
 * One bank card as received from the network; every field has a default, so it can be built with
 * no arguments.
 */
package v2.data.network.model.bankcards

import org.joda.time.DateTime

data class BankCardNetwork(

    val alias: String = "",
    val id: Int? = null,
    val cardIdentity: String = "",
    val dateUpdated: DateTime? = null,
    val lastDigits: String = "",
    val monthExp: String = "",
    val pan: String = "",
    val providerId: Int = 0,
    val status: String = "",
    val type: String = "",
    val yearExp: String = ""
)
