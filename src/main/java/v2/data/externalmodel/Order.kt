/*
 * Holds the choices for one order and derives two values from them: how many extras are active,
 * and which comment applies, the user's own or the address comment.
 */
package v2.data.externalmodel

import v2.data.externalmodel.address.Address
import v2.data.externalmodel.options.Option
import v2.data.network.model.settingsnetwork.PaymentMethodType

data class Order(
    val options: List<Option> = emptyList(),
    val promoCode: String = "",
    val scheduledTripTime: Long = 0L,
    val paymentMethodType: PaymentMethodType? = null,
    val selectedUserCard: UserCard? = null,
    val addresses: List<Address> = listOf(Address(), Address()),
    val destinationAddresses: List<Address> = listOf(Address()),
    val selectedClassType: Int = 10,
    private var userComment: String? = null,
    val addressComment: String? = null,
    val porch: String = ""
) {
    /**
     * Counts the checked options, plus one for a set scheduled time and one for a non-blank promo
     * code; for example, two checked options and a time with no promo code give 3.
     */
    val optionsCount: Int
        get() {
            var count = options.filter { it.isChecked }.size
            if (scheduledTripTime != 0L)
                count++
            if (promoCode.isNotBlank())
                count++
            return count
        }

    var comment: String
        get() {
            return if (userComment != null)
                userComment.orEmpty()
            else
                addressComment.orEmpty()
        }
        set(newComment) {
            // Storing nothing here for an empty value or a copy of addressComment makes the getter
            // fall back to addressComment.
            if (newComment.isEmpty() || newComment == addressComment) {
                userComment = null
            } else {
                userComment = newComment
            }
        }
}
