/*
 * The two states the comment dialog reacts to: show text or close.
 */
package v2.ui.comment

sealed interface CommentUiState {
    data class ShowComment(val comment: String = "") : CommentUiState
    object Dismiss : CommentUiState
}
