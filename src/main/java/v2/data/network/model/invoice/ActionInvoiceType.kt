package v2.data.network.model.invoice

import com.google.gson.annotations.SerializedName

/**
 * Вариации действий для совершения с инвойсом
 * @param REFUSE - отказать
 * @param CONFIRM - принять
 */
enum class ActionInvoiceType(val value: Int) {
	/**
	 * Gson reads and writes this constant as the string "10", not a number.
	 */
	@SerializedName("10")
	REFUSE(10),

	@SerializedName("20")
	CONFIRM(20),
}
