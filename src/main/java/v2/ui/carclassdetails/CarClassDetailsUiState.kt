/*
 * Holds the screen's classes, rent-car URL and selection callback, each empty or a no-op by
 * default.
 */
package v2.ui.carclassdetails

import v2.data.externalmodel.ClassItem

data class CarClassDetailsUiState(
  val classes: List<ClassItem> = emptyList(),
  val rentCarUrl: String = "",
  val onSelect: (ClassItem?) -> Unit = { }
)
