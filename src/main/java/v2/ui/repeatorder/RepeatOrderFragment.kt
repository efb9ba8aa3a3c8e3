/*
 * Shows the screen for an order that was cancelled or found no car, and drives it from the view
 * model's uiState stream. While the view is resumed, each emitted state either navigates, shows a
 * loading or error dialog, or redraws the image, title, message and action buttons. The buttons
 * call repeatOrder or onCancel on the view model, whose next state flows back through the same
 * collector. The loading and error dialog references are shared between the collector and onStop,
 * which dismisses and clears them.
 */
package v2.ui.repeatorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentRepeatOrderBinding
import v2.data.network.model.common.TransportClassType
import v2.data.network.model.ordernetwork.OrderCancelStatus
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.LoadingDialog
import v2.ui.dialog.dismissIfAdded
import v2.util.Resources

@AndroidEntryPoint
class RepeatOrderFragment : Hilt_RepeatOrderFragment() {

    /**
     * Set in onCreateView and read by every set* helper and click listener, so none of them may
     * run before the view is created.
     */
    private lateinit var binding: FragmentRepeatOrderBinding

    private val viewModel by viewModels<RepeatOrderViewModel>()

    /**
     * Kept across emissions so one dialog instance is reused; null means no dialog is held, and
     * onStop resets both to null.
     */
    private var loading: LoadingDialog? = null
    private var errorDialog: ErrorDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRepeatOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any result posted under REQUEST_KEY pops this screen; the key and bundle are ignored.
        setFragmentResultListener(REQUEST_KEY) { _, _ ->
            findNavController().navigateUp()
        }
        binding.backButton.setOnClickListener {
            findNavController().navigate(RepeatOrderFragmentDirections.actionRepeatOrderFragmentToCreateOrderFragmentV2())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on return, so navigation and dialogs are
            // only triggered while the fragment is in the foreground, and the latest state is
            // applied again on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect {
                    when (it) {
                        is RepeatOrderUiState.Navigate -> {
                            findNavController().navigate(it.direction)
                        }

                        is RepeatOrderUiState.RepeatOrder -> {
                            setImages(it)
                            setTitle(it)
                            setMessage(it)
                            setButtons(it)
                            // The destination check keeps a repeated emission from pushing a
                            // second error dialog while one is already on top of this screen.
                            it.error?.let {
                                val configuration = ErrorDialog.Configuration(it)
                                if (findNavController().currentDestination?.id == R.id.repeatOrderFragment) {
                                    findNavController().navigate(
                                        RepeatOrderFragmentDirections.actionGlobalErrorDialog(
                                            configuration
                                        )
                                    )
                                }
                            }
                            if (it.isLoading) {
                                // Reuses the held dialog, and the isAdded check keeps the same
                                // instance from being shown twice; showNow commits at once, so
                                // isAdded is already true for the next emission.
                                loading = loading ?: LoadingDialog()
                                if (loading?.isAdded != true) {
                                    loading?.showNow(childFragmentManager, "LoadingDialog")
                                }
                            } else {
                                loading?.dismissIfAdded()
                            }
                        }

                        is RepeatOrderUiState.Error -> {
                            // Any exception thrown while dismissing or showing is recorded to
                            // Crashlytics instead of propagating out of the collector.
                            try {
                                loading?.dismissIfAdded()
                                val dialog = ErrorDialog()
                                dialog.arguments = bundleOf(
                                    CONFIGURATION_KEY to ErrorDialog.Configuration(it.message)
                                )
                                dialog.show(childFragmentManager, "ErrorDialog")
                                errorDialog = dialog
                            } catch (e: Exception) {
                                Firebase.crashlytics.recordException(e)
                            }
                        }

                        // Same show-once handling as the isLoading branch above.
                        RepeatOrderUiState.Loading -> {
                            loading = loading ?: LoadingDialog()
                            if (loading?.isAdded != true) {
                                loading?.showNow(childFragmentManager, "LoadingDialog")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStop() {
        // The AllowingStateLoss variants are used because onStop can run after the fragment state
        // is saved; clearing the fields makes the next emission create fresh dialogs.
        errorDialog?.dismissAllowingStateLoss()
        errorDialog = null
        loading?.dismissAllowingStateLoss()
        loading = null
        super.onStop()
    }

    private fun setImages(state: RepeatOrderUiState.RepeatOrder) {
        // BIKE always gets one fixed drawable; other classes pick at random from Resources.images
        // on every emission, so the picture can change when state is re-emitted.
        binding.image.setImageResource(
            if (state.selectedTransportClassType == TransportClassType.BIKE) R.drawable.image_multi_choice_dialog_07
            else Resources.images.random()
        )
    }

    private fun setTitle(state: RepeatOrderUiState.RepeatOrder) {
        // NO_CARS with BIKE gives title_2, NO_CARS with any other class gives the common title,
        // and every other cancel status gives the cancelled title.
        binding.title.setText(when (state.orderCancelStatus) {
            OrderCancelStatus.NO_CARS -> if (state.selectedTransportClassType == TransportClassType.BIKE) {
                R.string.repeat_order_common_title_2
            } else {
                R.string.repeat_order_common_title
            }

            else -> R.string.order_cancelled_title
        })
    }

    private fun setMessage(state: RepeatOrderUiState.RepeatOrder) {
        binding.message.setText(when (state.orderCancelStatus) {
            // BIKE and PREMIUM share message_2; EXPRESS also changes the message alignment as a
            // side effect while picking its text.
            OrderCancelStatus.NO_CARS -> when (state.selectedTransportClassType) {
                TransportClassType.BIKE -> R.string.repeat_order_common_message_2
                TransportClassType.PREMIUM -> R.string.repeat_order_common_message_2
                TransportClassType.EXPRESS -> {
                    binding.message.textAlignment = TEXT_ALIGNMENT_CENTER
                    R.string.repeat_order_common_message_3
                }

                else -> R.string.repeat_order_common_message
            }

            else -> R.string.order_cancelled_message
        })
    }

    /**
     * Rebuilt on every emission, with Cancel always last. For example, canRepeatOrder with PREMIUM
     * gives repeat, comfort, cancel; with EXPRESS it gives repeat, cancel; with any other class it
     * gives repeat, express, cancel; without canRepeatOrder only cancel.
     */
    private fun setButtons(state: RepeatOrderUiState.RepeatOrder) {
        val buttonList = mutableListOf<View>()
        if (state.canRepeatOrder) {
            buttonList.add(createButton(getString(R.string.repeat_search)) {
                // Launched in the fragment's lifecycleScope rather than the view's, so the call
                // outlives the current view.
                lifecycleScope.launch {
                    viewModel.repeatOrder()
                }
            })
            when (state.selectedTransportClassType) {
                TransportClassType.PREMIUM -> {
                    buttonList.add(createButton(getString(R.string.search_comfort)) {
                        lifecycleScope.launch {
                            viewModel.repeatOrder(TransportClassType.COMFORT)
                        }
                    })
                }

                TransportClassType.EXPRESS -> {

                }

                else -> {
                    buttonList.add(createButton(getString(R.string.search_express)) {
                        lifecycleScope.launch {
                            viewModel.repeatOrder(TransportClassType.EXPRESS)
                        }
                    })
                }
            }
        }
        buttonList.add(createButton(getString(R.string.cancel)) {
            viewModel.onCancel()
        })
        // Clearing first keeps repeated emissions from stacking duplicate buttons.
        binding.buttonContainer.removeAllViews()
        buttonList.forEach {
            binding.buttonContainer.addView(it)
        }
    }

    private fun createButton(title: String, action: () -> Unit): View {
        // Inflated against the container for its layout params but not attached, because
        // setButtons adds it; the cast requires the layout's root to be a TextView.
        val button = layoutInflater.inflate(
            R.layout.item_multi_choice_text_button, binding.buttonContainer, false
        ) as TextView
        button.text = title
        button.setOnClickListener {
            action()
        }
        return button
    }

    companion object {
        private const val REQUEST_KEY = "onClickRequestKey"
        /**
         * Bundle key under which the error dialog's Configuration is stored in its arguments.
         */
        private const val CONFIGURATION_KEY = "configuration"

        /**
         * Assigned to the message's textAlignment for EXPRESS in setMessage.
         */
        private const val TEXT_ALIGNMENT_CENTER: Int = 4
    }
}
