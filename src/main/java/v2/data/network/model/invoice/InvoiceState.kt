/*
 * Maps each invoice state to an integer code, rising from UNKNOWN at zero.
 */
package v2.data.network.model.invoice

enum class InvoiceState(val code: Int) {
  UNKNOWN(0),
  CREATED(10),
  CONFIRMED(20),
  REFUSED(30),
  PENDING(35),
  PAID(40),
  NOT_PAID(50),
  CANCELLED(60),
  REFUNDED(70),
}
