/*
 * Holds the immutable state of the rating reasons screen. Its defaults give no reasons, no
 * loading, rating 0 and a disabled rate button, and isRateSuccessful starts null rather than true
 * or false.
 */
package v2.ui.orderreview

import v2.data.network.model.rating.Reason

data class OrderRatingReasonUiState(
  val reasons: List<Reason> = listOf(),
  val isReasonsContainerVisible: Boolean = false,
  val isLoading: Boolean = false,
  val isRateSuccessful: Boolean? = null,
  val rating: Int = 0,
  val errorMessage: String? = null,
  val totalCost: Float? = null,
  val totalCostWithoutDiscount: Float? = null,
  val currency: String = "",
  val isRateButtonEnabled: Boolean = false,
)
