/*
 * Shows a list of payment methods from AddPaymentMethodViewModel and starts the matching add flow
 * when one is tapped. A QR card tap asks for camera permission, then opens the QR scanner, and a
 * successful scan navigates to the add-QR screen with the code. A bank card tap starts
 * AddBankCardActivity, whose result either posts "updateBankCardRequestKey" or navigates to the
 * add-email screen. A later "qrInfoRequestKey" result is forwarded as "closeScreenRequestKey" and
 * the screen pops itself. The three launchers are property initializers because
 * registerForActivityResult must be called before the fragment is started.
 */
package v2.ui.addpaymentmethod

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentAddPaymentMethodFullScreenBinding
import md.letz.client.databinding.ViewPaymentMethodItemV2Binding
import v2.data.network.model.settingsnetwork.PaymentMethod
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.ui.addbankcard.AddBankCardActivity
import v2.ui.qrscanner.QrScannerActivity
import v2.ui.qrscanner.QrScannerActivityResultContract

@AndroidEntryPoint
class AddPaymentMethodFullScreenFragment : Hilt_AddPaymentMethodFullScreenFragment() {

    private val viewModel: AddPaymentMethodViewModel by viewModels()

    private lateinit var binding: FragmentAddPaymentMethodFullScreenBinding

    /**
     * Only a Success result leads anywhere; any other scanner result is ignored.
     */
    private val qrScanner = registerForActivityResult(QrScannerActivityResultContract()) { result ->
        if (result is QrScannerActivity.QrCodeResult.Success) {
            val currentDestination = findNavController().currentDestination
            // The result can arrive after the back stack has changed, and navigating with this
            // fragment's action from another destination would make NavController throw, so
            // navigation happens only while this fragment is current.
            if (currentDestination != null && currentDestination.id == R.id.addPaymentMethodFullScreenFragment) {
                findNavController().navigate(
                    AddPaymentMethodFullScreenFragmentDirections
                        .actionAddPaymentMethodFullScreenFragmentToAddQrFragment(result.qrCode)
                )
            }
        }
    }

    private val addCardWebView = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Sends an empty bundle, so listeners of this key get only the signal, with no data.
        if (it.resultCode == RESULT_OK) {
            setFragmentResult("updateBankCardRequestKey", Bundle())
        }
        // Result code 310 sends the user to the add-email screen
        if (it.resultCode == AddBankCardActivity.ADD_EMAIL_RESULT_CODE) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null && currentDestination.id == R.id.addPaymentMethodFullScreenFragment) {
                findNavController().navigate(
                    AddPaymentMethodFullScreenFragmentDirections
                        .actionAddPaymentMethodFullScreenFragmentToAddEmailFragment()
                )
            }
        }
    }

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The scanner starts only when permission is granted; a denial does nothing.
            if (it) {
                qrScanner.launch(Unit)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPaymentMethodFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new state rebuilds the list from scratch, and clearing the container first
                // keeps items from piling up across emissions; repeatOnLifecycle stops collecting
                // below STARTED and resumes when the view starts again.
                viewModel.uiState.collect { state ->
                    binding.paymentMethodsContainer.removeAllViews()
                    state.paymentMethods.forEach { paymentMethod ->
                        ViewPaymentMethodItemV2Binding.inflate(
                            LayoutInflater.from(context),
                            binding.paymentMethodsContainer,
                            false
                        ).also {
                            // Bank cards get the fixed add-card drawable instead of their type's
                            // icon.
                            it.icon.setImageResource(
                                if (paymentMethod.type == PaymentMethodType.BANK_CARD) {
                                    R.drawable.ic_add_card
                                } else {
                                    paymentMethod.type.icon
                                }
                            )
                            it.title.setText(paymentMethod.name)
                            it.imageViewAction.visibility = View.VISIBLE
                            it.root.setOnClickListener {
                                onPaymentMethodClicked(paymentMethod)
                            }
                            binding.paymentMethodsContainer.addView(it.root)
                        }
                    }
                }
            }
        }

        // The incoming bundle is passed on unchanged, then the pop runs DEFAULT_DELAY_MS (300 ms)
        // later in the fragment's lifecycleScope, which survives view destruction but is cancelled
        // if the fragment is destroyed.
        setFragmentResultListener("qrInfoRequestKey") { _, bundle ->
            setFragmentResult("closeScreenRequestKey", bundle)
            lifecycleScope.launch {
                delay(DEFAULT_DELAY_MS)
                findNavController().popBackStack()
            }
        }
    }

    private fun onPaymentMethodClicked(paymentMethod: PaymentMethod) {
        // Only QR_CARD and BANK_CARD start a flow; taps on any other type do nothing.
        when (paymentMethod.type) {
            PaymentMethodType.QR_CARD -> {
                cameraPermission.launch(Manifest.permission.CAMERA)
            }

            PaymentMethodType.BANK_CARD -> {
                addCardWebView.launch(Intent(requireContext(), AddBankCardActivity::class.java))
            }

            else -> {}
        }
    }

    companion object {
        private const val DEFAULT_DELAY_MS = 300L
    }
}
