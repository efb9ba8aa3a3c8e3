/*
 * Shows a one-field comment editor in a dialog styled as a transparent bottom sheet. Text in the
 * field goes to the view model through onDone, either from the Done button or from the keyboard's
 * done action. The view model replies through uiState: ShowComment writes text into the field with
 * the cursor at the end, and Dismiss closes the dialog. binding is set in onCreateView and must
 * exist before onViewCreated runs setListeners and the collector.
 */
package v2.ui.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentCommentBinding
import v2.ui.dialog.setExpandedDialog
import v2.util.focusAndShowKeyboard

@AndroidEntryPoint
class CommentFragment : Hilt_CommentFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentCommentBinding

    internal val viewModel: CommentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.comment.input.setHint(R.string.enter_comment)

        setListeners()

        // Collection is tied to the view lifecycle and is cancelled below STARTED, so dismiss() is
        // never called from here while the fragment is stopped. A comment that was already applied
        // to the field is not applied again when collection restarts.
        viewLifecycleOwner.lifecycleScope.launch {
            // ShowComment is a data class, so it is compared by its text: a new ShowComment with
            // the same text counts as already applied.
            var appliedState: CommentUiState? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is CommentUiState.ShowComment -> if (uiState != appliedState) with(binding) {
                            appliedState = uiState
                            comment.input.setText(uiState.comment)
                            comment.input.setSelection(uiState.comment.length)
                        }
                        CommentUiState.Dismiss -> dismiss()
                    }
                }
            }
        }
    }

    private fun setListeners() {
        // Returning false marks the action as unhandled, so the editor's default handling for it
        // still runs after onDone.
        binding.comment.input.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) viewModel.onDone(textView.text.toString())
            false
        }

        binding.done.setOnClickListener {
            viewModel.onDone(binding.comment.input.text.toString())
        }

        binding.back.setOnClickListener { dismiss() }

        // requireDialog throws if no dialog exists, so this relies on the dialog being created
        // before onViewCreated.
        requireDialog().also { it.setExpandedDialog() }

        binding.comment.focusAndShowKeyboard()
    }

    override fun getTheme() = R.style.ModalBottomSheetDialogTheme_Transparent

    companion object {
        const val TAG = "CommentFragment"
    }
}
