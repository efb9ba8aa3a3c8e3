/*
 * Pairs an active flag, false by default, with nested error details.
 */
package v2.data.network.model.promosettings

data class PromoSettings(
  val errorDetails: ErrorDetails = ErrorDetails(),
  val isActive: Boolean = false
)
