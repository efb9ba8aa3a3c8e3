/*
 * Shows a dismissible dialog listing the payment methods from the view model's UI state,
 * optionally only bank cards, and starts the matching flow when a row is tapped. A bank card opens
 * AddBankCardActivity for a result. A QR card first asks for camera permission, then launches the
 * scanner, and a successful scan navigates to the QR screen. Outcomes go back to the caller as
 * fragment results under the two companion keys, after which the dialog dismisses itself.
 */
package v2.ui.addpaymentmethod

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentAddPaymentMethodBinding
import md.letz.client.databinding.ViewPaymentMethodItemV2Binding
import v2.data.network.model.settingsnetwork.PaymentMethod
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.ui.addbankcard.AddBankCardActivity
import v2.ui.qrscanner.QrScannerActivity
import v2.ui.qrscanner.QrScannerActivityResultContract

@AndroidEntryPoint
class AddPaymentMethodFragment : Hilt_AddPaymentMethodFragment() {

    companion object {
        /**
         * An empty bundle is sent under this key when AddBankCardActivity returns RESULT_OK, just
         * before dismissing.
         */
        const val UPDATE_BANK_CARD_REQUEST_KEY = "updateBankCardRequestKey"
        /**
         * The bundle received under "qrInfoRequestKey" is forwarded unchanged under this key, then
         * the dialog dismisses.
         */
        const val CLOSE_SCREEN_REQUEST_KEY = "closeScreenRequestKey"
    }

    private val viewModel: AddPaymentMethodViewModel by viewModels()
    private val args by navArgs<AddPaymentMethodFragmentArgs>()
    private lateinit var binding: FragmentAddPaymentMethodBinding

    /**
     * The destination check stops navigation when the controller has already left this screen,
     * since navigating with an action unknown to the current destination throws.
     */
    private val qrScanner = registerForActivityResult(QrScannerActivityResultContract()) { result ->
        if (result is QrScannerActivity.QrCodeResult.Success && findNavController().currentDestination?.id == R.id.addPaymentMethodFragment) {
            findNavController().navigate(
                AddPaymentMethodFragmentDirections.actionAddPaymentMethodFragmentToAddQrFragment(result.qrCode)
            )
        }
    }

    /**
     * Each result code is checked on its own: RESULT_OK reports and dismisses, the add-email code
     * navigates, and any other code, such as a cancel, leaves the dialog open.
     */
    private val addCardWebView =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setFragmentResult(UPDATE_BANK_CARD_REQUEST_KEY, bundleOf())
                dismiss()
            }
            // Custom result code that leads to the add-email screen
            if (result.resultCode == AddBankCardActivity.ADD_EMAIL_RESULT_CODE) {
                // This has the same guard as the scanner callback, so a late result can't navigate
                // from a different destination.
                if (findNavController().currentDestination?.id == R.id.addPaymentMethodFragment) {
                    findNavController().apply {
                        lifecycleScope.launch {
                            navigate(AddPaymentMethodFragmentDirections.actionAddPaymentMethodFragmentToAddEmailFragment())
                        }
                    }

                }
            }
        }

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // Only a granted permission launches the scanner. A denial does nothing and the list
            // stays shown.
            if (it) {
                qrScanner.launch(Unit)
            }
        }

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            dismiss()
        }

        // Collection runs only while the view is at least STARTED and restarts on each return to
        // STARTED, so rows are built only for a visible view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { summary ->
                    binding.paymentMethodsContainer.removeAllViews()
                    // For example, with one BANK_CARD and one QR_CARD method and onlyBankCards
                    // true, only the card row is built. An empty list leaves the container empty.
                    val paymentMethods = if (args.onlyBankCards) {
                        summary.paymentMethods.filter { it.type == PaymentMethodType.BANK_CARD }
                    } else {
                        summary.paymentMethods
                    }

                    // This local binding shadows the fragment's, which is why the container is
                    // reached through the qualified this at the end.
                    paymentMethods.forEach { method ->
                        val binding =
                            ViewPaymentMethodItemV2Binding.inflate(
                                LayoutInflater.from(context), binding.paymentMethodsContainer, false
                            )
                        // Bank cards always get the add-card icon. Every other type uses the icon
                        // its type supplies.
                        binding.icon.setImageResource(if (method.type == PaymentMethodType.BANK_CARD) R.drawable.ic_add_card else method.type.icon)
                        binding.title.text = method.name
                        binding.imageViewAction.visibility = View.VISIBLE

                        binding.root.setOnClickListener {
                            onPaymentMethodClicked(method)
                        }
                        this@AddPaymentMethodFragment.binding.paymentMethodsContainer.addView(
                            binding.root
                        )
                    }
                }
            }
        }

        // The result from "qrInfoRequestKey" is passed on to this dialog's own caller before
        // closing.
        setFragmentResultListener("qrInfoRequestKey") { _, result ->
            setFragmentResult(CLOSE_SCREEN_REQUEST_KEY, result)
            dismiss()
        }
    }

    private fun onPaymentMethodClicked(paymentMethod: PaymentMethod) {
        // Types other than BANK_CARD and QR_CARD fall through to the empty branch, so tapping them
        // does nothing.
        when (paymentMethod.type) {
            PaymentMethodType.BANK_CARD -> addCardWebView.launch(
                Intent(
                    requireContext(), AddBankCardActivity::class.java
                )
            )

            PaymentMethodType.QR_CARD -> {
                cameraPermission.launch(Manifest.permission.CAMERA)
            }

            else -> {}
        }
    }
}
