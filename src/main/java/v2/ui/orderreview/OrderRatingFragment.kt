/*
 * Shows a bottom-sheet dialog where the user picks a star rating, writes a comment and toggles
 * reason chips, then submits them through OrderRatingViewModel. While the view is started, the
 * fragment collects the view model's uiState and redraws the rate button, the price line and the
 * reason chips on each emission. A successful result closes the dialog, and a failed one opens an
 * error dialog. On dismissal it posts the current rating as a fragment result and, when the
 * navigation argument asks for it, navigates with the action to CreateOrderFragmentV2.
 */
package v2.ui.orderreview

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentOrderRatingBinding
import v2.data.network.model.rating.Reason
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.setExpandedDialog
import kotlin.math.ceil

@AndroidEntryPoint
class OrderRatingFragment : Hilt_OrderRatingFragment() {
    /**
     * Result keys: onDismiss sets a result under ON_REVIEW_DONE_REQUEST_KEY whose bundle holds the
     * rating under RATING_KEY.
     */
    companion object {
        const val TAG = "OrderRatingFragment"
        const val ON_REVIEW_DONE_REQUEST_KEY = "onReviewDoneRequestKey"
        const val RATING_KEY = "ratingKey"
    }

    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: FragmentOrderRatingBinding

    private val viewModel: OrderRatingViewModel by viewModels()

    private val args: OrderRatingFragmentArgs by navArgs()

    /**
     * Optional callback run from onDismiss(dialog) before the superclass handles the dismissal.
     */
    var onDismiss: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireDialog().setExpandedDialog()

        binding.messageInput.input.inputType = InputType.TYPE_CLASS_TEXT
        binding.messageInput.input.hint = getString(R.string.enter_comment)

        binding.messageInput.input.requestFocus()

        // Returning false leaves the action unconsumed. The button check skips submitting again
        // after onRateClicked has disabled the button.
        binding.messageInput.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.rate.isEnabled) {
                onRateClicked(binding.rate)
            }
            false
        }

        // Fractional touches are rounded up to whole stars, so 2.5 becomes 3. Writing the value
        // back re-enters this listener with fromUser false, so only the user's change reaches the
        // view model.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            val actualRating = ceil(rating).toDouble()
            if (fromUser) {
                binding.ratingBar.rating = actualRating.toFloat()
                viewModel.onRatingClicked(actualRating.toInt())
            }
        }

        binding.rate.setOnClickListener(::onRateClicked)

        // repeatOnLifecycle stops collecting below STARTED and restarts when the view returns, so
        // the UI redraws from the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    binding.rate.isEnabled = uiState.isRateButtonEnabled

                    // The line is hidden when there is no total or the total is zero.
                    binding.priceContainer.isVisible = uiState.totalCost != null && uiState.totalCost != 0f

                    val paymentTitle = "${getString(R.string.for_payment)} "
                    val price = SpannableString("${uiState.totalCost}")
                    price.setSpan(StyleSpan(Typeface.BOLD), 0, price.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    val currency = uiState.currency

                    val spannable = SpannableStringBuilder()
                        .append(paymentTitle)
                        .append(price)
                        .append(" $currency")


                    // The pre-discount amount is appended struck through only when it is present
                    // and non-zero. With a total of 90 and an old price of 100, the line ends
                    // "90.0 currency 100.0 currency", with only the second amount crossed out.
                    uiState.totalCostWithoutDiscount?.let clause@{ totalCostWithoutDiscount ->
                        if (totalCostWithoutDiscount == 0f) return@clause

                        val oldPrice = SpannableString(" ${totalCostWithoutDiscount} ${currency}")
                        oldPrice.setSpan(StrikethroughSpan(), 0, oldPrice.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        spannable.append(oldPrice)
                    }
                    binding.priceContainer.text = SpannedString(spannable)

                    // Chips are removed and recreated unchecked on every emission.
                    setReasons(uiState.reasons)

                    // Applied after setReasons, which always makes the container visible, so this
                    // flag decides the final visibility.
                    binding.reasonsContainer.isVisible = uiState.isReasonsContainerVisible

                    // A null isRateSuccessful means no outcome yet, so neither branch runs.
                    if (uiState.isRateSuccessful == true) {
                        dismiss()
                    }

                    if (uiState.isRateSuccessful == false) {
                        val config = ErrorDialog.Configuration(uiState.errorMessage)
                        // Navigate only while this dialog is still the current destination
                        if (findNavController().currentDestination?.id == R.id.orderRatingFragment) {
                            findNavController().navigate(OrderRatingFragmentDirections.actionGlobalErrorDialog(config))
                        }
                    }
                }
            }
        }
    }

    /**
     * The rating is read from the view model state, not from the rating bar.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val rating = viewModel.uiState.value.rating
        setFragmentResult(ON_REVIEW_DONE_REQUEST_KEY, bundleOf(RATING_KEY to rating))

        // Navigation happens only while this dialog is still the current destination.
        if (args.navigateToTop) {
            if (findNavController().currentDestination?.id == R.id.orderRatingFragment) {
                findNavController().navigate(
                    OrderRatingFragmentDirections.actionOrderRatingFragmentToCreateOrderFragmentV2()
                )
            }
        }


        onDismiss?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Each chip takes its view id and caption from its reason, in list order.
     */
    private fun setReasons(reasons: List<Reason>) {
        binding.reasonsContainer.isVisible = true

        binding.reasonsContainer.removeAllViews()

        reasons.forEach { reason ->
            val chip = Chip(requireContext(), null, R.attr.CustomChipChoiceStyle).apply {
                isCheckable = true
                isCheckedIconVisible = false
                isCloseIconVisible = false
                id = reason.id
                text = reason.caption
            }

            binding.reasonsContainer.addView(chip)
        }
    }

    /**
     * The view is disabled before submitting. Checked reasons are matched to chips by index, which
     * relies on setReasons having added one chip per reason in the same order. The bar's rating is
     * already whole because of the rounding in its listener.
     */
    private fun onRateClicked(view: View) {
        view.isEnabled = false
        val checkedReasons = mutableListOf<Reason>()
        viewModel.uiState.value.reasons.forEachIndexed { index, reason ->
            val child = binding.reasonsContainer.getChildAt(index)
            if (child is Chip) {
                if (child.isChecked) {
                    checkedReasons += reason
                }
            }
        }

        viewModel.onRateClicked(
            binding.ratingBar.rating.toInt(),
            binding.messageInput.input.text.toString(),
            checkedReasons
        )
    }
}
