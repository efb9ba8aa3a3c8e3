/*
 * Runs the screen where the user enters the five-digit confirmation code, and fills the code in
 * itself when the SMS Retriever delivers the message. onViewCreated starts the retriever and the
 * view model's countdown. onStart and onStop attach and detach a receiver that passes the SMS text
 * to the view model. One collector on viewModel.uiState drives the resend label, error text,
 * spinner, code autofill and the move to MainActivityV2. The code reaches viewModel.login from
 * either the input's complete listener or the next button, and the resend label calls register.
 */
package v2.ui.registration.codeconfirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.raycoarana.codeinputview.OnDigitInputListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentCodeConfirmationBinding
import v2.ui.MainActivityV2

@AndroidEntryPoint
class CodeConfirmationFragment : Hilt_CodeConfirmationFragment() {

    private val viewModel: CodeConfirmationViewModel by viewModels()
    private val args by navArgs<CodeConfirmationFragmentArgs>()

    private lateinit var binding: FragmentCodeConfirmationBinding

    /**
     * Only a NetworkError state sets this to true, and every other state except CountDown and
     * SetCode resets it. clearError reads it so the no-internet message stays while the user
     * types, but other errors clear on each digit.
     */
    private var isNetworkError = false

    private val smsBroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                // The message body can be null here; the view model gets whatever the extras hold
                // and does the parsing.
                viewModel.onSmsReceived(intent?.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE))
            }
        }
    }

    /**
     * Both the next button and updateNextButtonState use this check. With four digits entered, 4
     * != 5 gives false, so the button stays disabled.
     */
    private fun isCodeComplete(): Boolean = binding.codeInput.code.length == CODE_LENGTH

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCodeConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The retriever is started here, but its broadcast can only be received while the fragment
        // is between onStart and onStop.
        SmsRetriever
            .getClient(requireContext())
            .startSmsRetriever()

        viewModel.startCountDown()
        observe()
        setListeners()

        binding.phoneNumberHint.text = getString(
            R.string.confirmation_code_hint,
            args.countryCode.toString(),
            args.phone
        )
    }

    override fun onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above an export flag is required. The receiver is exported because the
            // broadcast comes from Play services in another process. The permission argument
            // limits senders to apps holding SmsRetriever.SEND_PERMISSION.
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            requireActivity().registerReceiver(
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }

        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resetErrorState()
    }

    override fun onStop() {
        super.onStop()

        // This matches the registration in onStart, so the activity-level receiver is attached
        // only while this fragment is started.
        requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is tied to the view lifecycle and stays active from CREATED on.
            // Countdown ticks keep reaching the label while the fragment is stopped, and
            // collection ends when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is CodeConfirmationUiState.Success -> {
                            isNetworkError = false
                            MainActivityV2.start(requireActivity(), state.location)
                        }

                        is CodeConfirmationUiState.CountDown -> {
                            setCountDown(state.countDown, state.isCountDownLabelEnabled)
                        }

                        is CodeConfirmationUiState.Error -> {
                            isNetworkError = false
                            showError(state.message)
                            showLoading(false)
                        }

                        is CodeConfirmationUiState.NetworkError -> {
                            isNetworkError = true
                            showError(getString(R.string.no_internet_connection))
                            showLoading(false)
                        }

                        is CodeConfirmationUiState.Loading -> {
                            isNetworkError = false
                            showLoading(state.isLoading)
                        }

                        is CodeConfirmationUiState.SetCode -> {
                            binding.codeInput.setCode(state.code)
                            // Once an autofilled code arrives, the label switches to the plain
                            // resend text and is enabled, whatever the countdown was.
                            setCountDown(0, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, countDown 7 is padded to "07" inside the timed resend string, and 0 shows the
     * plain resend text. Whether the label can be clicked depends only on the flag.
     */
    private fun setCountDown(countDown: Int, isCountDownLabelEnabled: Boolean) {
        if (countDown == 0) {
            binding.resendCode.setText(R.string.confirmation_code_resend)
        } else {
            binding.resendCode.text = getString(
                R.string.confirmation_code_resend_time,
                formatWithZero(countDown)
            )
        }

        binding.resendCode.isEnabled = isCountDownLabelEnabled
    }

    private fun setListeners() {
        binding.resendCode.setOnClickListener {
            viewModel.register(args.phone, args.isoCountryCode)
        }
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // With an incomplete code a tap does nothing, so login always receives CODE_LENGTH digits
        // from this path.
        binding.nextButton.setOnClickListener {
            if (isCodeComplete()) {
                val code = binding.codeInput.code
                viewModel.login(code)
            }
        }

        // Filling the last digit logs in without a tap, so the button and this listener both lead
        // to login.
        binding.codeInput.addOnCompleteListener {
            viewModel.login(it)
        }

        binding.codeInput.addOnDigitInputListener(object : OnDigitInputListener {
            override fun onInput(inputDigit: Char) {
                clearError()
            }

            override fun onDelete() {
                clearError()
            }
        })
    }

    private fun clearError() {
        if (!isNetworkError) {
            binding.error.text = ""
        }

        updateNextButtonState()
    }

    private fun updateNextButtonState() = with(binding.nextButton) {
        isEnabled = isCodeComplete()
    }

    /**
     * The input is made editable again so the user can correct the code, and the button state is
     * recomputed from the current length.
     */
    private fun showError(message: String?) = with(binding) {
        error.text = message
        codeInput.setEditable(true)
        updateNextButtonState()
    }

    /**
     * While loading, the button loses its label and is disabled behind the spinner. When loading
     * ends, the label comes back and the button is enabled only if the code is complete.
     */
    private fun showLoading(isLoading: Boolean) = with(binding) {
        if (isLoading) {
            nextButton.text = ""
            nextButton.isEnabled = false
            progressBar.visibility = View.VISIBLE
        } else {
            nextButton.text = getString(R.string.next)
            updateNextButtonState()
            progressBar.visibility = View.GONE
        }
    }

    private fun formatWithZero(formatWithZero: Int): String {
        // Pads single digits for the timer: 5 becomes "05" and 12 stays "12". Negative values are
        // not padded.
        return if (formatWithZero in 0..9) {
            "0$formatWithZero"
        } else {
            formatWithZero.toString()
        }
    }

    companion object {
        private const val CODE_LENGTH: Int = 5
    }
}
