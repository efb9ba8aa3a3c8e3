/*
 * Carries an error code and message, defaulting to 0 and empty.
 */
package v2.data.network.model.promosettings

data class ErrorDetails(
  val code: Int = 0,
  val message: String = ""
)
