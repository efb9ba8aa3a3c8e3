/*
 * Collects a phone number and country for registration, passes each edit and the submit action to
 * RegistrationViewModel, and renders the state it publishes. When the view is created it asks for
 * location permissions (plus notification permission on Android 13 and later), sets up the country
 * picker so the phone field's maximum length follows the selected calling code, wires the
 * controls, and starts collecting state. The state stream drives the delete button, error text and
 * loading spinner, and once registration succeeds it moves on to code confirmation with the
 * calling code, typed number and ISO code.
 */
package v2.ui.registration.registration

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.hbb20.CountryCodePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentRegistrationBinding
import v2.ui.dialog.ErrorDialog
import v2.ui.map.locationPermissionList
import v2.ui.web.CommonWebActivity
import v2.util.PhoneNumber
import v2.util.focusAndShowKeyboard

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {

    lateinit var binding: FragmentRegistrationBinding
    private val viewModel: RegistrationViewModel by viewModels()
    /**
     * The result callback is empty, so the screen behaves the same whether or not the user grants
     * the permissions.
     */
    private val permissionsRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {}
    /**
     * May carry a phone number that prefills the field in onViewCreated.
     */
    private val args by navArgs<RegistrationFragmentArgs>()

    /**
     * Sends the new calling code with the current text so the view model can re-check the number,
     * then resets the field's length limit for that country.
     */
    private val onCountryChangeListener = CountryCodePicker.OnCountryChangeListener {
        val code = binding.countryCodePicker.selectedCountryCodeAsInt
        viewModel.onCountrySelected(code, binding.phone.text.toString())
        setMaxLength(binding.phone, PhoneNumber.getPhoneLength(code))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so it is added
        // only there.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            locationPermissionList +
                Manifest.permission.POST_NOTIFICATIONS
        } else {
            locationPermissionList
        }
        permissionsRequest.launch(permissions)
        setupCountryCodePicker()
        setListeners()
        observe()
        // This runs after the listeners are attached, so the text watcher reports the prefilled
        // number to the view model. It also runs after the length filter is set, so setText
        // applies that filter.
        args.phone?.let { binding.phone.setText(it) }
        binding.phone.focusAndShowKeyboard()
    }

    private fun setupCountryCodePicker() {
        val ccp = binding.countryCodePicker
        setMaxLength(binding.phone, PhoneNumber.getPhoneLength(ccp.selectedCountryCodeAsInt))
        // Links the phone field to the picker, and with auto-formatting off the text stays exactly
        // as typed.
        ccp.registerCarrierNumberEditText(binding.phone)
        ccp.setNumberAutoFormattingEnabled(false)
        ccp.setOnCountryChangeListener(onCountryChangeListener)
        ccp.setHintExampleNumberEnabled(true)
        // Turns off picker clicks while its dialog is showing and turns them back on when the
        // dialog is dismissed or cancelled, so the dialog cannot be opened again on top of itself.
        ccp.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {
                ccp.setCcpClickable(false)
            }

            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
                ccp.setCcpClickable(true)
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
                ccp.setCcpClickable(true)
            }
        })
    }

    private fun setListeners() {
        binding.delete.setOnClickListener {
            // Clearing the text fires the text watcher, so the view model also gets an empty
            // string.
            binding.phone.setText("")
        }
        binding.phone.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onPhoneNumberInput(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
        )
        // The Done key submits only when the next button is enabled, so it follows the same rule
        // as the button. Returning false lets the IME's default handling still run.
        binding.phone.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.nextButton.isEnabled) {
                    viewModel.onNextClicked(
                        binding.phone.text.toString(),
                        PhoneNumber.getIsoCode(binding.countryCodePicker.selectedCountryCodeAsInt)
                    )
                }
            }
            false
        }
        binding.nextButton.setOnClickListener {
            // Disabling the button at once blocks repeat taps until a state emission sets it
            // again.
            it.isEnabled = false
            viewModel.onNextClicked(
                binding.phone.text.toString(),
                PhoneNumber.getIsoCode(binding.countryCodePicker.selectedCountryCodeAsInt)
            )
        }
        binding.termsAndConditions.setOnClickListener {
            // Reads the latest state snapshot. A null or blank URL opens a default error dialog
            // instead of the web page.
            val agreementUrl = viewModel.uiState.value.agreementUrl

            if (agreementUrl.isNullOrBlank()) {
                findNavController().navigate(
                    RegistrationFragmentDirections.actionGlobalErrorDialog(ErrorDialog.Configuration())
                )
            } else {
                CommonWebActivity.launch(requireContext(), getString(R.string.button_actions_terms), agreementUrl)
            }
        }

        // Looks up the picker's selected-country label by id and makes it bold and black. If that
        // view is not found, the let block is skipped.
        binding.root.findViewById<TextView>(R.id.textView_selectedCountry)?.let {
            it.setTypeface(it.typeface, Typeface.BOLD)
            it.setTextColor(
                it.resources.getColor(
                    R.color.font_color_black,
                    requireContext().theme
                )
            )
        }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and collection restarts each time
            // it returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.delete.isInvisible = uiState.isDeleteButtonInvisible
                    binding.nextButton.isEnabled = uiState.isNextButtonEnabled
                    // A resource id error takes priority over a plain error string. When both are
                    // null, the error text is cleared.
                    uiState.errorId?.let {
                        binding.error.text = getString(it)
                    } ?: run {
                        binding.error.text = uiState.error.orEmpty()
                    }

                    // Loading overrides the enable flag set above and hides the label while the
                    // spinner shows. When loading ends, both are restored from the state.
                    if (uiState.isLoading) {
                        binding.nextButton.isEnabled = false
                        binding.nextButton.text = ""
                        binding.progressBar.isVisible = true
                    } else {
                        binding.nextButton.isEnabled = uiState.isNextButtonEnabled
                        binding.nextButton.setText(R.string.next)
                        binding.progressBar.isGone = true
                    }

                    if (uiState.isRegistrationSuccessful) {
                        val currentDestination = findNavController().currentDestination?.id
                        // Navigates only while this fragment is the current destination, because
                        // the action is defined from it and the success flag may arrive on more
                        // than one emission.
                        if (currentDestination == R.id.registrationFragment) {
                            findNavController().navigate(
                                RegistrationFragmentDirections.actionRegistrationFragmentToCodeConfirmationFragment(
                                    binding.countryCodePicker.selectedCountryCodeAsInt,
                                    binding.phone.text.toString(),
                                    PhoneNumber.getIsoCode(binding.countryCodePicker.selectedCountryCodeAsInt)
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces every existing filter on the field with one length filter. For example, a limit of
     * 8 rejects a ninth typed character.
     */
    private fun setMaxLength(editText: EditText, maxLength: Int) {
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(maxLength)
        editText.filters = fArray
    }
}
