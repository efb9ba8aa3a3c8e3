/*
 * Immutable state holding class items, the selected index and a promo text, defaulting to presets.
 */
package v2.ui.carclasseslist

import v2.data.externalmodel.ClassItem
import v2.data.externalmodel.presetClassItems

data class CarClassesListUiState(
    val classItems: List<ClassItem> = presetClassItems,
    val selectedPosition: Int = presetClassItems.indexOfFirst { it.isSelected },
    val promoDescription: String = "",
)
