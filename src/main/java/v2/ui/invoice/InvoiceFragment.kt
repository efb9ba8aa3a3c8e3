/*
 * Displays the stages of an invoice payment in a non-cancelable bottom-sheet style dialog. The
 * view model's uiState is collected while the fragment is resumed, and each state fills its views
 * and then calls hideShowContainers so that only that state's container shows. The host wires the
 * two callback properties; onChooseAnotherCard fires from either "choose another card" button, and
 * onDismiss fires on dismissal only after a Success state has been shown. The host calls
 * onPaymentMethodChanged to forward a new payment method to the view model, and
 * onChooseAnotherCardFlowFinished to re-enable the card buttons.
 */
package v2.ui.invoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentInvoiceBinding
import v2.ui.web.CommonWebActivity

@AndroidEntryPoint
class InvoiceFragment : Hilt_InvoiceFragment() {

    private lateinit var binding: FragmentInvoiceBinding

    private val viewModel: InvoiceViewModel by viewModels()

    /**
     * Becomes true only in the Success branch and is never reset, so dismissing after a failure or
     * a decline does not run onDismiss.
     */
    private var isOnDismissEnabled = false

    /**
     * Host-supplied callbacks; the empty defaults make invoking them a no-op when the host sets
     * nothing.
     */
    var onDismiss: () -> Unit = {}
    var onChooseAnotherCard: () -> Unit = {}

    override fun getTheme() = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so only the buttons that call
        // dismiss() can close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here and is used by all later view work, so onViewCreated and
        // onResume depend on this having run first.
        return FragmentInvoiceBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.ok.setOnClickListener { dismiss() }
        binding.close.setOnClickListener { dismiss() }

        binding.chooseAnotherCard.setOnClickListener {
            // Disabling before invoking stops a double tap from starting the card-choice flow
            // twice; onResume or onChooseAnotherCardFlowFinished turns the button back on.
            it.isEnabled = false
            onChooseAnotherCard.invoke()
        }
        binding.closeInsufficientFunds.setOnClickListener { dismiss() }
        binding.chooseAnotherCardInsufficientFunds.setOnClickListener {
            it.isEnabled = false
            onChooseAnotherCard.invoke()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and starts again on
            // each resume, so no view updates run while another screen covers this one.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is InvoiceUiState.Confirmation -> {
                            // Listeners are replaced on every Confirmation emission, so a tap
                            // always runs the lambdas of the latest confirmation state.
                            binding.pay.setOnClickListener { state.onPay() }
                            binding.decline.setOnClickListener { state.onDecline() }
                            binding.subTitle.text = getString(
                                R.string.bank_card_payment_dialog_invoice_price_label,
                                state.amountWithCurrency
                            )
                            hideShowContainers(confirmationContainer = true)
                        }

                        InvoiceUiState.Loading -> {
                            hideShowContainers(loadingContainer = true)
                        }

                        is InvoiceUiState.Success -> {
                            isOnDismissEnabled = true

                            var text = getString(
                                R.string.bank_card_payment_dialog_discount_info_total,
                                state.amountWithDiscount
                            )
                            // With a non-empty discount the text has three lines (price, discount,
                            // then the total). With an empty discount it shows only the total
                            // line.
                            if (state.discount.isNotEmpty()) {
                                val price = getString(
                                    R.string.bank_card_payment_dialog_discount_info_price,
                                    state.amount
                                )
                                val discount = getString(
                                    R.string.bank_card_payment_dialog_discount_info_discount,
                                    state.discount
                                )
                                text = "$price\n$discount\n$text"
                            }

                            binding.paidAmount.text = text
                            hideShowContainers(successPaymentContainer = true)
                        }

                        is InvoiceUiState.UnSuccess -> {
                            // Exactly one of chooseAnotherCard and close is visible, so the user
                            // always has a single way to leave this state.
                            binding.chooseAnotherCard.setText(R.string.choose_another_card)
                            binding.chooseAnotherCard.visibility =
                                if (state.showChooseAnotherCard) View.VISIBLE else View.GONE
                            binding.close.visibility =
                                if (state.showChooseAnotherCard) View.GONE else View.VISIBLE
                            hideShowContainers(unSuccessPaymentContainer = true)
                        }

                        is InvoiceUiState.InsufficientFunds -> {
                            // Same rule as the unsuccessful branch: the change-card and close
                            // buttons are mutually exclusive, chosen by showChooseAnotherCard.
                            binding.chooseAnotherCardInsufficientFunds.setText(R.string.change_card_insufficient_funds)
                            binding.chooseAnotherCardInsufficientFunds.visibility =
                                if (state.showChooseAnotherCard) View.VISIBLE else View.GONE
                            binding.closeInsufficientFunds.visibility =
                                if (state.showChooseAnotherCard) View.GONE else View.VISIBLE
                            hideShowContainers(insufficientContainer = true)
                        }

                        is InvoiceUiState.Navigate -> {
                            // The loading container stays up while the web activity runs, and
                            // collection pauses until this fragment resumes.
                            hideShowContainers(loadingContainer = true)
                            CommonWebActivity.launch(
                                context = requireContext(),
                                url = state.url
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host callback runs before the dialog is torn down by super.onDismiss.
        if (isOnDismissEnabled) onDismiss.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Together with isCancelable = false, this keeps the sheet from being swiped away. The
            // safe cast skips the step if the dialog is not a BottomSheetDialog.
            isDraggable = false
            isHideable = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables buttons that a tap disabled, so they can be used again when the fragment
        // returns to the foreground.
        binding.chooseAnotherCard.isEnabled = true
        binding.chooseAnotherCardInsufficientFunds.isEnabled = true
    }

    fun onPaymentMethodChanged() {
        viewModel.onPaymentMethodChanged()
    }

    /**
     * Lets the host re-enable the card buttons without waiting for a resume, for example when its
     * flow ends without pausing this fragment.
     */
    fun onChooseAnotherCardFlowFinished() {
        binding.chooseAnotherCard.isEnabled = true
        binding.chooseAnotherCardInsufficientFunds.isEnabled = true
    }

    /**
     * Every parameter defaults to false, so each call shows only the named container and hides the
     * other four. For example, passing loadingContainer = true leaves the confirmation, success,
     * unsuccessful and insufficient-funds containers GONE.
     */
    private fun hideShowContainers(
        confirmationContainer: Boolean = false,
        loadingContainer: Boolean = false,
        successPaymentContainer: Boolean = false,
        unSuccessPaymentContainer: Boolean = false,
        insufficientContainer: Boolean = false
    ) {
        binding.confirmationContainer.visibility =
            if (confirmationContainer) View.VISIBLE else View.GONE
        binding.loadingContainer.visibility =
            if (loadingContainer) View.VISIBLE else View.GONE
        binding.successPaymentContainer.visibility =
            if (successPaymentContainer) View.VISIBLE else View.GONE
        binding.unSuccessPaymentContainer.visibility =
            if (unSuccessPaymentContainer) View.VISIBLE else View.GONE
        binding.insufficientFundsContainer.visibility =
            if (insufficientContainer) View.VISIBLE else View.GONE
    }
}
