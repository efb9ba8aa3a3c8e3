/*
 * One bank provider with an id, a name and a numeric payment type.
 */
package v2.data.network.model.bankcards

data class BankProvider(
    val id: Int = 0,
    val name: String = "",
    val paymentType: Int = 0
)
