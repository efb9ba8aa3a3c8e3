/*
 * Describes a selectable option with an optional icon, title, checked state and value.
 */
package v2.data.externalmodel.options

import androidx.annotation.DrawableRes

data class Option(
    @DrawableRes val icon: Int?,
    val title: String,
    val isChecked: Boolean = false,
    val value: String
)
