/*
 * Converts an Option to a Select with the OPTIONS role, keeping only its value.
 */
@file:JvmName("OptionKt")

package v2.data.externalmodel.options

import v2.data.network.model.ordercostconfig.Select
import v2.data.network.model.settingsnetwork.SettingsPartRole

fun Option.toSelect() = Select(
    SettingsPartRole.OPTIONS,
    value
)
