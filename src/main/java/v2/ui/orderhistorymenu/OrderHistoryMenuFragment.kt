/*
 * Shows customer actions as buttons and reacts to a state stream from the view model. While the
 * view is started, it collects each snapshot. A snapshot toggles a loading dialog, opens an error
 * dialog when a message is present, rebuilds the buttons from the action list and leaves the
 * screen once an action is set. Tapping a button passes its action back to the view model, which
 * closes the loop.
 */
package v2.ui.orderhistorymenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentOrderHistoryMenuBinding
import v2.data.network.model.orderhistorymenu.CustomerAction
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.ErrorDialogDirections
import v2.ui.dialog.LoadingDialog

@AndroidEntryPoint
class OrderHistoryMenuFragment : Hilt_OrderHistoryMenuFragment() {

    /**
     * Created on first need and then reused, so later loading states show or dismiss the same
     * dialog instance.
     */
    private var loading: LoadingDialog? = null
    /**
     * Assigned in onCreateView; any access before that throws.
     */
    internal lateinit var binding: FragmentOrderHistoryMenuBinding
    internal val viewModel: OrderHistoryMenuViewModel by viewModels()

    companion object {
        private const val LOADING_DIALOG_TAG = "LoadingDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderHistoryMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        observe()
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it starts again each
            // time the view returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    processUiState(uiState)

                    // A null list leaves the current buttons as they are. A non-null list clears
                    // the container first, so two snapshots of three actions each still show three
                    // buttons, not six.
                    uiState.customerActions?.let {
                        with(binding.buttonContainer) {
                            removeAllViews()
                            it.forEach { action ->
                                addButton(action)
                            }
                        }
                    }

                    // Any non-null chosen action closes this screen.
                    uiState.action?.let {
                        findNavController().popBackStack()
                    }
                }

            }
        }
    }

    private fun addButton(action: CustomerAction) {
        // With attachToRoot false, the container only supplies layout params, and the view is
        // added explicitly below. The cast requires the layout's root view to be a TextView.
        val button = layoutInflater.inflate(
            R.layout.item_multi_choice_text_button,
            binding.buttonContainer,
            false
        ) as TextView

        button.text = action.caption
        button.setOnClickListener { viewModel.processAdditionalAction(action) }

        binding.buttonContainer.addView(button)
    }

    private fun processUiState(uiState: ActionsUiState) {
        onLoading(uiState.isLoading)
        // Every snapshot that carries an error navigates to the error dialog, separately from the
        // loading flag handled just before.
        uiState.error?.let { onError(it) }
    }

    private fun onError(message: String) {
        findNavController().navigate(
            ErrorDialogDirections.actionGlobalErrorDialog(
                configuration = ErrorDialog.Configuration(
                    errorMessage = message,
                )
            )
        )
    }

    private fun onLoading(state: Boolean) {
        if (state) {
            if (loading == null) {
                loading = LoadingDialog()
            }
            // showNow adds the dialog synchronously, so isAdded is already true on the next
            // loading snapshot and the dialog is not shown a second time.
            if (loading?.isAdded != true) {
                loading?.showNow(childFragmentManager, LOADING_DIALOG_TAG)
            }
        } else {
            // If no dialog was ever created, this does nothing.
            loading?.dismiss()
        }
    }
}
