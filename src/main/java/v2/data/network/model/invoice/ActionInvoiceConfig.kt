package v2.data.network.model.invoice

/**
 * Модель конфигурации для выполнения действия с инвойсом
 * @param invoiceIdentity - Номер инвойса
 * @param action - Действие для инвойса (10 - отказать, 20 - принять)
 */
data class ActionInvoiceConfig(
	val invoiceIdentity: String,
	val action: Int,
)
