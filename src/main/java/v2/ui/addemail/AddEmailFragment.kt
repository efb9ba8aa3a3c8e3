/*
 * Shows a bottom-sheet dialog that asks for an email twice and passes both entries to the view
 * model's setEmail, from either the save button or the keyboard's done action. The fragment then
 * redraws the button text, progress bar and error line from each emitted uiState, and dismisses
 * itself once the state reports success.
 */
package v2.ui.addemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentAddEmailBinding
import v2.ui.dialog.setExpandedDialog

@AndroidEntryPoint
class AddEmailFragment : Hilt_AddEmailFragment() {

    companion object {
        const val TAG = "AddEmailFragment"
    }

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_Transparent

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentAddEmailBinding

    private val viewModel: AddEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is scoped to the view lifecycle and cancelled below STARTED; it restarts on
        // return, so the latest state is redrawn.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.isLoading) {
                        // Blanking the label leaves the disabled button empty while the progress
                        // bar shows.
                        binding.save.text = ""
                        binding.error.text = ""
                    } else {
                        binding.save.setText(R.string.dialog_email_registration_positive_button)
                    }
                    binding.progressBar.isVisible = state.isLoading
                    binding.save.isEnabled = !state.isLoading

                    // The mismatch message takes precedence over the invalid-email message, so
                    // mismatched inputs show only the mismatch text, whatever their validity.
                    if (state.isEmailTheSame) {
                        binding.error.text = ""
                        if (state.isEmailValid) {
                            binding.error.text = ""
                        } else {
                            binding.error.setText(R.string.dialog_email_registration_wrong_email_alert)
                        }
                    } else {
                        binding.error.setText(R.string.dialog_email_registration_emails_not_match_alert)
                    }

                    // Success closes the sheet; nothing else here navigates away.
                    if (state.isSettingEmailSuccess) {
                        dismiss()
                    }
                }
            }
        }

        binding.save.setOnClickListener {
            val email = binding.email.text.toString()
            val confirmedEmail = binding.confirmEmail.text.toString()
            viewModel.setEmail(email, confirmedEmail)
        }

        binding.confirmEmail.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val email = binding.email.text.toString()
                    val confirmedEmail = binding.confirmEmail.text.toString()
                    viewModel.setEmail(email, confirmedEmail)
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default done
            // handling still runs after setEmail.
            false
        }

        binding.back.setOnClickListener {
            dismiss()
        }
        // Throws if the fragment has no dialog, so this must run while it is shown as one.
        requireDialog().setExpandedDialog()
    }


}
