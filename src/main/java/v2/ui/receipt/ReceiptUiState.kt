/*
 * Derives the receipt screen's display values from an Invoice and its OrderDetails. Invoice fields
 * are preferred, and order fields are used when the invoice values are zero or blank. The methods
 * only read the two held values, so they can be called in any order.
 */
package v2.ui.receipt

import android.content.Context
import md.letz.client.R
import v2.data.network.model.invoice.Invoice
import v2.data.network.model.orderhistorydetails.OrderDetails

data class ReceiptUiState(
	val invoice: Invoice,
	val orderDetails: OrderDetails
) {
	fun getAmountAndCurrency(): Pair<String, String> {
		// The first positive source wins. With amountWithDiscount 0f and amount 100f, the result
		// is "100.0" from Float.toString. When both are zero and totalCost is "", the result is
		// "0".
		val amount = when {
			invoice.amountWithDiscount > 0f -> invoice.amountWithDiscount.toString()
			invoice.amount > 0f -> invoice.amount.toString()
			orderDetails.totalCost.isNotEmpty() -> orderDetails.totalCost
			else -> "0"
		}
		val currency = invoice.currency.takeIf { it.isNotBlank() } ?: "MDL"
		return amount to currency
	}

	fun hasDiscount(): Boolean {
		// When both invoice amounts are positive, they alone decide. Otherwise the two order cost
		// strings are compared as text, and either string being empty means no discount.
		return if (invoice.amount > 0f && invoice.amountWithDiscount > 0f) {
			invoice.amount != invoice.amountWithDiscount
		} else {
			orderDetails.totalCost.isNotEmpty() && 
			orderDetails.totalCostWithoutDiscount.isNotEmpty() && 
			orderDetails.totalCost != orderDetails.totalCostWithoutDiscount
		}
	}

	fun getReceiptItems(context: Context): List<Pair<Int, String?>> {
		val rrn = invoice.rrn?.takeIf { it.isNotBlank() }
		// A blank invoiceId falls back to the order id. A blank rrn becomes null, and the caller
		// has to handle that null value.
		val invoiceId = invoice.invoiceId.takeIf { it.isNotBlank() } ?: orderDetails.orderId
		
		return listOf(
			R.string.payment_state to getPaymentStatusName(context, orderDetails.orderStatusCode),
			R.string.rrn to rrn,
			R.string.invoice_id to invoiceId
		)
	}

	// Maps the numeric order status code to its localized payment state label
	private fun getPaymentStatusName(context: Context, statusCode: Int): String = when (statusCode) {
		10 -> context.getString(R.string.order_history_payment_state_created)
		20 -> context.getString(R.string.order_history_payment_state_confirmed)
		30 -> context.getString(R.string.order_history_payment_state_refused)
		35 -> context.getString(R.string.order_history_payment_state_other)
		40 -> context.getString(R.string.order_history_payment_state_paid)
		50 -> context.getString(R.string.order_history_payment_state_not_paid)
		60 -> context.getString(R.string.order_history_payment_state_cancelled)
		70 -> context.getString(R.string.order_history_payment_state_refunded)
		else -> context.getString(R.string.order_history_payment_state_unknown)
	}
}
