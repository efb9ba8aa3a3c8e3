/*
 * Shows the user's payment methods full screen. The list has a fixed cash row, an add row that may
 * be hidden, and one row per saved card, rebuilt from each ShowCards state the view model emits.
 * onViewCreated starts state collection, sets up the static rows and registers listeners for
 * results from other screens. Row clicks go to PaymentMethodsViewModel, and each card's popup menu
 * opens the edit, QR or remove-confirmation screen. Each navigation from this screen first checks
 * that this fragment is still the current destination. A failed menu navigation is reported to
 * Crashlytics and replaces the list with the error view.
 */
package v2.ui.paymentmethods

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentPaymentMethodsFullScreenBinding
import md.letz.client.databinding.ViewPaymentMethodItemV2Binding
import v2.data.externalmodel.QrInfo
import v2.data.externalmodel.UserCard
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog

@AndroidEntryPoint
class PaymentMethodsFullScreenFragment : Hilt_PaymentMethodsFullScreenFragment() {

    /**
     * viewModels scopes the view model to this fragment, so every callback below talks to the same
     * instance, and it survives configuration changes.
     */
    private val viewModel by viewModels<PaymentMethodsViewModel>()

    /**
     * Assigned in onCreateView and read by every method below, so none of them may run before the
     * view is created.
     */
    private lateinit var binding: FragmentPaymentMethodsFullScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPaymentMethodsFullScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is launched first, but repeatOnLifecycle only starts collecting once the view
        // reaches STARTED, which is after onViewCreated returns, so setupUi has already run by the
        // first state.
        observe()
        setupUi()
        handleFragmentResults()
    }

    private fun observe() {
        // Collecting in viewLifecycleOwner's scope stops when the view is destroyed, so binding is
        // not touched afterwards. The collect is cancelled below STARTED and restarted each time
        // the view starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        // Dismiss simply pops this screen off the back stack.
                        PaymentMethodsUiState.Dismiss -> {
                            findNavController().popBackStack()
                        }
                        is PaymentMethodsUiState.ShowCards -> {
                            val addingPaymentMethodAvailable = state.isAddingPaymentMethodAvailable
                            binding.addPaymentMethod.root.visibility = if (addingPaymentMethodAvailable) VISIBLE else GONE
                            // Rows are rebuilt from scratch on every ShowCards, so clearing first
                            // keeps cards from an earlier emission from being duplicated. An empty
                            // card list hides the container.
                            binding.userCardsContainer.removeAllViews()
                            binding.userCardsContainer.isVisible = state.userCards.isNotEmpty()
                            for (card in state.userCards) {
                                val inflater: LayoutInflater = LayoutInflater.from(context)
                                val itemBinding =
                                    ViewPaymentMethodItemV2Binding.inflate(
                                        inflater,
                                        binding.userCardsContainer,
                                        false
                                    )
                                itemBinding.more.visibility = VISIBLE
                                itemBinding.more.setOnClickListener { onMoreClicked(it, card) }
                                itemBinding.icon.setImageResource(card.icon)
                                if (card is UserCard.BankCard) {
                                    // The comparison is case-sensitive. For example, lastDigits
                                    // "1234" with alias "1234" shows just "1234", while alias
                                    // "Salary" shows the formatted string with both values.
                                    itemBinding.title.text = if (card.lastDigits.equals(card.alias, ignoreCase = false)) {
                                        card.lastDigits
                                    } else {
                                        getString(R.string.bank_card_last_digits_and_alias_name, card.lastDigits, card.alias)
                                    }
                                } else if (card is UserCard.QrCard) {
                                    itemBinding.title.text = card.name
                                }

                                // The row is disabled only while onCardClicked runs synchronously,
                                // which blocks re-entry during that call but not a later tap.
                                itemBinding.root.setOnClickListener {
                                    it.isEnabled = false
                                    state.onCardClicked(card)
                                    it.isEnabled = true
                                }
                                binding.userCardsContainer.addView(itemBinding.root)
                            }
                            // Progress is only updated by ShowCards, so Dismiss and Error leave it
                            // as it was.
                            binding.progress.visibility = if (state.isLoading) VISIBLE else GONE
                        }
                        is PaymentMethodsUiState.Error -> {
                            // Error navigation uses PaymentMethodsFragmentV2Directions and has no
                            // current-destination check, unlike the other navigations here.
                            findNavController().navigate(
                                PaymentMethodsFragmentV2Directions.actionPaymentMethodsFragmentV2ToErrorDialog(ErrorDialog.Configuration(state.message))
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Builds a popup for one card, picking the menu resource by card subtype, so a card of any
     * other subtype gets an empty menu.
     */
    private fun onMoreClicked(view: View, userCard: UserCard) {
        val popupMenu = PopupMenu(requireContext(), view).apply {
            if ((userCard is UserCard.QrCard)) {
                inflate(R.menu.qr_card_actions)
            }
            if ((userCard is UserCard.BankCard)) {
                inflate(R.menu.bank_card_actions)
            }

            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    // Edit passes the whole card to the edit screen, and its result comes back
                    // under "editCardRequestKey" in handleFragmentResults.
                    R.id.action_edit -> {
                        try {
                            // If the screen has already moved on, for example after a quick second
                            // tap, or the destination is null, the navigation is skipped silently.
                            // Otherwise navigate would fail because the action is not defined from
                            // the other destination.
                            findNavController().currentDestination?.id?.let {
                                if (it == R.id.paymentMethodsFullScreenFragment) {
                                    findNavController()
                                        .navigate(
                                            PaymentMethodsFullScreenFragmentDirections.actionPaymentMethodsFragmentV2ToEditCardFragment(
                                                userCard
                                            )
                                        )
                                }
                            }
                        } catch (e: Exception) {
                            // The custom "action" key records which menu item failed. Showing the
                            // error view and hiding the list is never reversed in this class.
                            val firebase: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                            firebase.setCustomKey("action", "edit")
                            firebase.recordException(e)
                            binding.error.visibility = VISIBLE
                            binding.paymentMethodsContainer.visibility = GONE
                        }
                    }
                    R.id.action_view_qr -> {
                        // View QR only acts on a QrCard, and passes the card's guid and name as
                        // the QR screen's arguments.
                        if (userCard is UserCard.QrCard) {
                            try {
                                findNavController().currentDestination?.id?.let {
                                    if (it == R.id.paymentMethodsFullScreenFragment) {
                                        findNavController()
                                            .navigate(
                                                PaymentMethodsFullScreenFragmentDirections.actionPaymentMethodsFragmentV2ToQrFragment(
                                                    qrCode = userCard.cardGuid,
                                                    qrCodeName = userCard.cardName
                                                )
                                            )
                                    }
                                }
                            } catch (e: Exception) {
                                val firebase: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                                firebase.setCustomKey("action", "qr")
                                firebase.recordException(e)
                                binding.error.visibility = VISIBLE
                                binding.paymentMethodsContainer.visibility = GONE
                            }
                        }
                    }
                    R.id.action_view_remove -> {
                        // The config carries callbacks into the dialog. Yes asks the view model to
                        // remove this card, and both buttons dismiss the dialog.
                        val config = ConfirmationDialog.Configuration(
                            message = getString(R.string.qr_card_remove_dialog_title),
                            positiveButtonText = getString(R.string.common_yes),
                            negativeButtonText = getString(R.string.common_no),
                            onPositiveClicked = {
                                viewModel.onConfirmationRemoveCardClicked(userCard)
                                it.dismiss()
                            },
                            onNegativeClicked = {
                                it.dismiss()
                            }
                        )
                        try {
                            findNavController().currentDestination?.id?.let {
                                if (it == R.id.paymentMethodsFullScreenFragment) {
                                    findNavController()
                                        .navigate(
                                            PaymentMethodsFullScreenFragmentDirections.actionPaymentMethodsFragmentV2ToConfirmation(
                                                config
                                            )
                                        )
                                }
                            }
                        } catch (e: Exception) {
                            val firebase: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                            firebase.setCustomKey("action", "remove")
                            firebase.recordException(e)
                            binding.error.visibility = VISIBLE
                            binding.paymentMethodsContainer.visibility = GONE
                        }
                    }
                }
                // Returning false reports the item click as not handled by this listener.
                false
            }
        }
        popupMenu.show()
    }

    /**
     * Wires the static rows once per view. Their text and icons come from resources rather than
     * state.
     */
    private fun setupUi() {
        // As with card rows, the cash row is disabled only for the duration of the synchronous
        // onCashClicked call.
        binding.cash.root.setOnClickListener {
            it.isEnabled = false
            viewModel.onCashClicked()
            it.isEnabled = true
        }
        binding.cash.icon.setImageResource(R.drawable.ic_payment_cash)
        binding.cash.title.setText(R.string.payment_method_cash)
        binding.addPaymentMethod.root.setOnClickListener {
            // This uses the same destination guard as the menu actions but has no try/catch, so an
            // exception thrown here is not caught.
            findNavController().currentDestination?.id?.let {
                if (it == R.id.paymentMethodsFullScreenFragment) {
                    findNavController()
                        .navigate(
                            PaymentMethodsFullScreenFragmentDirections.actionPaymentMethodsFullScreenFragmentToAddPaymentMethodFullScreenFragment()
                        )
                }
            }
        }
        binding.addPaymentMethod.icon.setImageResource(R.drawable.ic_payment_add)
        binding.addPaymentMethod.title.setText(R.string.add_payment_method)
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        // The error view starts hidden and is shown only by the catch blocks in onMoreClicked.
        binding.error.visibility = GONE
    }

    /**
     * Each listener fires when another screen sets a result under its key, and delivery waits
     * until this fragment is at least STARTED.
     */
    private fun handleFragmentResults() {
        setFragmentResultListener("editCardRequestKey") { _, bundle ->
            val editedCard = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("cardKey", UserCard::class.java)
            } else {
                bundle.getParcelable<UserCard>("cardKey")
            }
            viewModel.onEditedCardNameResult(editedCard)
        }
        setFragmentResultListener("closeScreenRequestKey") { _, bundle ->
            val qrInfo: QrInfo? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("qrInfoKey", QrInfo::class.java)
            } else {
                bundle.getParcelable("qrInfoKey")
            }
            viewModel.onQrInfoReceived(qrInfo)
        }
        // The bundle is ignored; receiving this key alone triggers a bank card refresh.
        setFragmentResultListener("updateBankCardRequestKey") { _, _ ->
            viewModel.updateBankCards()
        }
    }
}
