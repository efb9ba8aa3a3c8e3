/*
 * Numeric order status codes; UNKNOWN(0) is the fallback when a response carries none.
 */
package v2.data.network.model.orderhistorydetails

enum class OrderStatus(val code: Int) {
    UNKNOWN(0),
    CREATED(10),
    CONFIRMED(20),
    REFUSED(30),
    PENDING(35),
    PAID(40),
    NOT_PAID(50),
    CANCELLED(60),
    REFUNDED(70)
}
