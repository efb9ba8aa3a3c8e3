/*
 * Parses the scheduled-time settings part into schedule options. Both public methods read the
 * items of the first part whose role is SCHEDULED_TIME and split each item's value on commas. The
 * marker character and the field count decide whether an item is a predefined or a custom option.
 * Items that fail any check are dropped, so bad data yields an empty list or null, not an error.
 */
package v2.util

import javax.inject.Inject

import v2.data.externalmodel.options.CustomTime
import v2.data.externalmodel.options.PredefinedTime
import v2.data.network.model.settingsnetwork.Item
import v2.data.network.model.settingsnetwork.SettingsPart
import v2.data.network.model.settingsnetwork.SettingsPartRole

class SettingsPartsUtil @Inject constructor() {

    /**
     * A value must contain '+', split into exactly three fields and have a non-blank caption;
     * "+,30,5" gives range 30 and rounding 5. Field 0 is never read.
     */
    fun getPredefinedScheduleOption(parts: List<SettingsPart>): List<PredefinedTime> =
        getItems(parts).mapNotNull { item ->

            if (item.value.contains(PREDEFINED_TYPE_SYMBOL)) {
                val values = item.value.split(SEPARATOR)

                if (values.size == MAX_PREDEFINED_VALUES) {
                    val caption = item.caption
                    val range = values.getOrNull(PREDEFINED_RANGE_INDEX)?.toIntOrNull()
                    val rounding = values.getOrNull(PREDEFINED_ROUNDING_INDEX)?.toIntOrNull()

                    if (caption.isNotBlank() && range != null && rounding != null) {
                        PredefinedTime(caption, range, rounding)
                    } else {
                        null
                    }

                } else {
                    null
                }
            } else {
                null
            }
        }

    // The last valid custom time item wins.
    fun getCustomTimeScheduleOption(parts: List<SettingsPart>): CustomTime? =
        getItems(parts).mapNotNull { item ->

            if (item.value.contains(CUSTOM_TYPE_SYMBOL)) {

                val values = item.value.split(SEPARATOR)

                // Exactly four fields are required; "?,10,60,5" gives min 10, max 60 and rounding
                // 5. The caption must be non-blank even though CustomTime does not receive it.
                if (values.size == MAX_CUSTOM_VALUES) {
                    val caption = item.caption
                    val min = values.getOrNull(MIN_RANGE_INDEX)?.toIntOrNull()
                    val max = values.getOrNull(MAX_RANGE_INDEX)?.toIntOrNull()
                    val roundingCustomTime = values.getOrNull(ROUNDING_CUSTOM_TIME_INDEX)?.toIntOrNull()

                    if (caption.isNotBlank() && min != null && max != null &&
                        roundingCustomTime != null
                    ) {
                        CustomTime(min, max, roundingCustomTime)
                    } else {
                        null
                    }

                } else {
                    null
                }
            } else {
                null
            }
        }.lastOrNull()

    /**
     * Only the first matching part is read; with none, the empty list makes both public methods
     * return nothing.
     */
    private fun getItems(parts: List<SettingsPart>): List<Item> =
        parts.find { it.role == SettingsPartRole.SCHEDULED_TIME }?.items.orEmpty()

    /**
     * The required field counts differ, so one value cannot pass both parsers even if it contains
     * both markers.
     */
    companion object {
        private const val PREDEFINED_TYPE_SYMBOL = '+'
        private const val CUSTOM_TYPE_SYMBOL = '?'
        private const val SEPARATOR = ','

        private const val PREDEFINED_RANGE_INDEX = 1
        private const val PREDEFINED_ROUNDING_INDEX = 2

        private const val MIN_RANGE_INDEX = 1
        private const val MAX_RANGE_INDEX = 2
        private const val ROUNDING_CUSTOM_TIME_INDEX = 3
        private const val MAX_PREDEFINED_VALUES = 3
        private const val MAX_CUSTOM_VALUES = 4
    }
}
