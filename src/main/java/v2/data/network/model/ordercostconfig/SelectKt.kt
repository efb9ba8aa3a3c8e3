/*
 * Reads a card id from semicolon-separated key=value text: "a=1;ToolIdentifier=42" yields "42",
 * and a repeated key keeps its last value.
 */
@file:JvmName("SelectKt")

package v2.data.network.model.ordercostconfig

import v2.data.network.model.settingsnetwork.SettingsPartRole

// value has the form "key1=value1;key2=value2;..."
val Select.cardId: String?
    get() = this.value.split(";")
        .map { it.split("=") }
        .associate { it.getOrNull(0) to it.getOrNull(1) }["ToolIdentifier"]

/**
 * Only the first payment-mode entry is read; the result is null when there is none.
 */
val List<Select>.cardId: String?
    get() = firstOrNull { it.role == SettingsPartRole.PAYMENT_MODE }?.cardId
