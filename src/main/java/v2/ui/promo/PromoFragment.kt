/*
 * Shows a dialog for entering a promo code. A code that the view model publishes through uiState
 * fills the input field. Pressing Done on the keyboard or the select button passes the typed text
 * to viewModel.onSelected and then closes the dialog.
 */
package v2.ui.promo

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
import md.letz.client.databinding.FragmentPromoBinding
import v2.ui.dialog.setExpandedDialog
import v2.util.focusAndShowKeyboard

@AndroidEntryPoint
class PromoFragment : Hilt_PromoFragment() {

    private val viewModel: PromoViewModel by viewModels()
    /**
     * Assigned in onCreateView, which runs before onViewCreated and the listeners read it.
     */
    private lateinit var binding: FragmentPromoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPromoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.promoInput.input.setHint(R.string.order_details_promo_hint)
        setListeners()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return; a state that was already
            // applied to the field is not applied again.
            var appliedState: PromoUiState? = null
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    // Other state types are ignored, and the field keeps whatever the user typed.
                    if (it is PromoUiState.ShowPromoCode && it != appliedState) {
                        appliedState = it
                        binding.promoInput.input.setText(it.promoCode)
                        // Puts the cursor after the last character, so a 6-character code leaves
                        // it at index 6.
                        binding.promoInput.input.setSelection(it.promoCode.length)
                    }
                }
            }
        }
    }

    private fun setListeners() {
        binding.promoInput.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // dismiss runs only after onSelected returns, so the dialog stays open until the
                // code has been handed over.
                lifecycleScope.launch {
                    val promoCode = binding.promoInput.input.text.toString()
                    viewModel.onSelected(promoCode)
                    dismiss()
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        binding.select.setOnClickListener {
            lifecycleScope.launch {
                val promoCode = binding.promoInput.input.text.toString()
                viewModel.onSelected(promoCode)
                dismiss()
            }
        }

        binding.back.setOnClickListener {
            dismiss()
        }

        // requireDialog throws when no dialog exists, so this method must run after the dialog is
        // created, as it does from onViewCreated.
        requireDialog().setExpandedDialog()
        binding.promoInput.focusAndShowKeyboard()
    }

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_Transparent
}
