/*
 * Lists cash, saved cards and an add entry in a bottom sheet and sends taps to
 * PaymentMethodsViewModel, which answers through uiState. observe collects that state while the
 * view is started: ShowCards rebuilds the card rows, Dismiss closes the sheet and Error opens an
 * error dialog. Editing, QR viewing, removal, adding and errors all go through navigate. The
 * screens it reaches report back under request keys that handleFragmentResults passes to the view
 * model. With onlyBankCards the sheet also reports by fragment result both a chosen card and its
 * own closing.
 */
package v2.ui.paymentmethods

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentPaymentMethodsFullScreenBinding
import md.letz.client.databinding.ViewPaymentMethodItemV2Binding
import v2.data.externalmodel.QrInfo
import v2.data.externalmodel.UserCard
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.setExpandedDialog

/**
 * Bottom-sheet form of the payment methods list, opened from ordering and, with onlyBankCards, from
 * the order state screen to pay an invoice with another card. It shares the full screen's layout.
 */
@AndroidEntryPoint
class PaymentMethodsFragmentV2 : Hilt_PaymentMethodsFragmentV2() {

    /**
     * Created through the default factory that the Hilt base class supplies, scoped to this
     * fragment.
     */
    private val viewModel by viewModels<PaymentMethodsViewModel>()
    private val args by navArgs<PaymentMethodsFragmentV2Args>()
    /**
     * Set in onCreateView; every use comes from onViewCreated or from callbacks registered there,
     * so it is set by then.
     */
    private lateinit var binding: FragmentPaymentMethodsFullScreenBinding

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentMethodsFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe()
        setupUi()
        handleFragmentResults()
        // Applied only when the navigation argument asks for full height; otherwise the sheet
        // keeps the theme's behaviour.
        if (args.expandToFullHeight) requireDialog().setExpandedDialog()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The order state screen re-enables its "choose another card" buttons once the sheet goes.
        if (args.onlyBankCards && isAdded) setFragmentResult("buttonUnlockRequestKey", bundleOf())
        super.onDismiss(dialog)
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on the next start, so
            // rows are rebuilt when the sheet comes back into view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        PaymentMethodsUiState.Dismiss -> {
                            // Opened to repay, the chosen card is reported to the order state screen.
                            if (args.onlyBankCards) setFragmentResult("repeatPaymentCardSelectedRequestKey", bundleOf())
                            // Dismissing also runs onDismiss, which sends the unlock result in the
                            // repay case.
                            dismiss()
                        }
                        is PaymentMethodsUiState.ShowCards -> {
                            // The add row is shown or hidden by the state alone, independent of
                            // onlyBankCards.
                            binding.addPaymentMethod.root.isVisible = state.isAddingPaymentMethodAvailable
                            // Any non-bank card is dropped in repay mode. For example, two bank
                            // cards and one QR card give two rows.
                            val userCards = if (args.onlyBankCards) state.userCards.filterIsInstance<UserCard.BankCard>() else state.userCards
                            // Rows are rebuilt from scratch on each state, so a removed or renamed
                            // card leaves no stale row. An empty list hides the whole container.
                            binding.userCardsContainer.removeAllViews()
                            binding.userCardsContainer.isVisible = userCards.isNotEmpty()
                            for (card in userCards) {
                                val itemBinding = ViewPaymentMethodItemV2Binding.inflate(
                                    LayoutInflater.from(context), binding.userCardsContainer, false
                                )
                                itemBinding.more.visibility = VISIBLE
                                itemBinding.more.setOnClickListener { onMoreClicked(it, card) }
                                itemBinding.icon.setImageResource(card.icon)
                                if (card is UserCard.BankCard) {
                                    // The comparison is case-sensitive. When the alias equals the
                                    // last digits only the digits are shown; otherwise the format
                                    // string shows both, e.g. digits 1234 with alias Salary.
                                    itemBinding.title.text = if (card.lastDigits.equals(card.alias, ignoreCase = false)) {
                                        card.lastDigits
                                    } else {
                                        getString(R.string.bank_card_last_digits_and_alias_name, card.lastDigits, card.alias)
                                    }
                                } else if (card is UserCard.QrCard) {
                                    itemBinding.title.text = card.name
                                }
                                // A tap goes to the callback carried by the state, not straight to
                                // the view model.
                                itemBinding.root.setOnClickListener { state.onCardClicked(card) }
                                binding.userCardsContainer.addView(itemBinding.root)
                            }
                            // The spinner follows the same state, so it updates together with the
                            // rows.
                            binding.progress.visibility = if (state.isLoading) VISIBLE else GONE
                        }
                        is PaymentMethodsUiState.Error -> {
                            // Routed through navigate, so an error arriving while another screen
                            // is on top opens no dialog.
                            navigate(PaymentMethodsFragmentV2Directions.actionPaymentMethodsFragmentV2ToErrorDialog(ErrorDialog.Configuration(state.message)))
                        }
                    }
                }
            }
        }
    }

    private fun onMoreClicked(view: View, userCard: UserCard) {
        // A card that is neither QR nor bank inflates no menu, so its popup has no items.
        PopupMenu(requireContext(), view).apply {
            if (userCard is UserCard.QrCard) inflate(R.menu.qr_card_actions)
            if (userCard is UserCard.BankCard) inflate(R.menu.bank_card_actions)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_edit -> navigate(PaymentMethodsFragmentV2Directions.actionPaymentMethodsFragmentV2ToEditCardFragment(userCard))
                    // The card type is checked again because the action carries a QR card's guid
                    // and name.
                    R.id.action_view_qr -> if (userCard is UserCard.QrCard) {
                        navigate(PaymentMethodsFragmentV2Directions.actionPaymentMethodsFragmentV2ToQrFragment(userCard.cardGuid, userCard.cardName))
                    }
                    // Removal waits for confirmation; each lambda gets the dialog and dismisses it
                    // itself, and only the positive one reaches the view model.
                    R.id.action_view_remove -> navigate(
                        PaymentMethodsFragmentV2Directions.actionPaymentMethodsFragmentV2ToConfirmation(
                            ConfirmationDialog.Configuration(
                                message = getString(R.string.qr_card_remove_dialog_title),
                                positiveButtonText = getString(R.string.common_yes),
                                negativeButtonText = getString(R.string.common_no),
                                onPositiveClicked = {
                                    viewModel.onConfirmationRemoveCardClicked(userCard)
                                    it.dismiss()
                                },
                                onNegativeClicked = { it.dismiss() }
                            )
                        )
                    )
                }
                // The click is reported as not consumed, after any navigation above has already
                // been requested.
                false
            }
        }.show()
    }

    private fun setupUi() {
        // Cash cannot pay an invoice, so the repay form lists bank cards only.
        binding.cash.root.isVisible = !args.onlyBankCards
        // Cash taps go straight to the view model, which signals the outcome through uiState.
        binding.cash.root.setOnClickListener { viewModel.onCashClicked() }
        binding.cash.icon.setImageResource(R.drawable.ic_payment_cash)
        binding.cash.title.setText(R.string.payment_method_cash)
        binding.addPaymentMethod.root.setOnClickListener {
            // onlyBankCards is passed on to the add screen, so both screens run in the same mode.
            navigate(PaymentMethodsFragmentV2Directions.actionPaymentMethodsFragmentV2ToAddPaymentMethodFragment(args.onlyBankCards))
        }
        binding.addPaymentMethod.icon.setImageResource(R.drawable.ic_payment_add)
        binding.addPaymentMethod.title.setText(R.string.add_payment_method)
        // Closing with the back button also goes through onDismiss and its result.
        binding.back.setOnClickListener { dismiss() }
        // The shared layout has an error view; this sheet shows errors as a dialog instead.
        binding.error.visibility = GONE
    }

    private fun navigate(directions: NavDirections) {
        // Only while this sheet is the current destination, so a repeated tap does nothing.
        if (findNavController().currentDestination?.id == R.id.paymentMethodsFragmentV2) {
            // The nav controller is looked up again at call time, after the destination check
            // above.
            findNavController().navigate(directions)
        }
    }

    /**
     * Registered on every view creation; each request key maps to one view model call.
     */
    private fun handleFragmentResults() {
        setFragmentResultListener("editCardRequestKey") { _, bundle ->
            val editedCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 (TIRAMISU) the typed overload is used. A missing key gives null,
                // which is passed on unchanged.
                bundle.getParcelable("cardKey", UserCard::class.java)
            } else {
                bundle.getParcelable<UserCard>("cardKey")
            }
            // The edited card, or null, goes to the view model, which is expected to update the
            // list through uiState.
            viewModel.onEditedCardNameResult(editedCard)
        }
        setFragmentResultListener("closeScreenRequestKey") { _, bundle ->
            val qrInfo: QrInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Same API split as above; a missing QR info arrives as null.
                bundle.getParcelable("qrInfoKey", QrInfo::class.java)
            } else {
                bundle.getParcelable("qrInfoKey")
            }
            viewModel.onQrInfoReceived(qrInfo)
        }
        // This result carries no payload and only asks the view model to reload bank cards.
        setFragmentResultListener("updateBankCardRequestKey") { _, _ ->
            viewModel.updateBankCards()
        }
    }
}
