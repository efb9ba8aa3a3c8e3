/*
 * Holds a user's stored phone, session, country values and promo flag, with empty or zero
 * defaults.
 */
package v2.data.datastore.model

data class User(
    val phoneNumber: String = "",
    val sessionId: String = "",
    val countryIsoCode: Int = 0,
    val countryCode: Int = 0,
    val shouldShowEBikePromo: Boolean = true
)
