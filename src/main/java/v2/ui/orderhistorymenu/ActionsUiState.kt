/*
 * Holds one screen snapshot: the offered actions, a chosen action, a loading flag and an error
 * message.
 */
package v2.ui.orderhistorymenu

import v2.data.network.model.orderhistorymenu.CustomerAction

data class ActionsUiState(
    val customerActions: List<CustomerAction>? = null,
    val action: CustomerAction? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
