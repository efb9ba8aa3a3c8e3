/*
 * Describes a named preset time range and its rounding step, in minutes.
 */
package v2.data.externalmodel.options

data class PredefinedTime(
    val name: String,
    val predefinedRangeInMin: Int,
    val roundingInMin: Int
)
