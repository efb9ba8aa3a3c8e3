/*
 * Describes the main button as a closed set of states that share isEnabled.
 */
package v2.ui.createorder

sealed interface MainButtonUiState {
    val isEnabled: Boolean

    data class Loading(
        override val isEnabled: Boolean = false,
    ) : MainButtonUiState

    data class Order(
        override val isEnabled: Boolean = false,
        val scheduleTime: Long? = null,
    ) : MainButtonUiState

    /**
     * Only this state defaults to enabled, and it requires a url.
     */
    data class Open(
        override val isEnabled: Boolean = true,
        val url: String,
    ) : MainButtonUiState
}
