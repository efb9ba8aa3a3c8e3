/*
 * Holds a custom time range and rounding step in minutes, all defaulting to zero.
 */
package v2.data.externalmodel.options

data class CustomTime(
    val minRangeInMin: Int = 0,
    val maxRangeInMin: Int = 0,
    val roundingInMin: Int = 0
)
