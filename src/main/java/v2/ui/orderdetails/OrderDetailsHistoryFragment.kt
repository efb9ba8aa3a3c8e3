/*
 * Shows one past order and reacts to states published by the view model. onViewCreated wires the
 * click listeners, starts collecting viewModel.uiState, then asks the view model for the order.
 * Each state either navigates (back, the error dialog, another destination or the rating sheet) or
 * fills the layout through showOrderDetails, addActions and setViewsVisibility. The loading dialog
 * is kept in a field, and any state other than Loading dismisses it; the shimmer placeholder shows
 * only for Empty. A call needs the CALL_PHONE permission, requested through requestPermission,
 * before the contact picker opens.
 */
package v2.ui.orderdetails

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import md.letz.client.R
import md.letz.client.databinding.FragmentOrderDetailsHistoryBinding
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import v2.data.externalmodel.OrderHistoryAction
import v2.data.network.model.orderhistorydetails.OrderDetails
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.ErrorDialogDirections
import v2.ui.dialog.LoadingDialog
import v2.ui.dialog.MultiChoiceBottomDialog
import v2.ui.dialog.MultiChoiceBottomDialogDirections
import v2.ui.orderreview.OrderRatingFragment
import v2.util.MS_IN_SEC
import v2.util.modifyArrival
import v2.util.startIntentActionCall
import java.util.Locale

@AndroidEntryPoint
class OrderDetailsHistoryFragment : Hilt_OrderDetailsHistoryFragment() {

    /**
     * Set in onCreateView; the listeners and the collector read it only after that point.
     */
    private lateinit var binding: FragmentOrderDetailsHistoryBinding

    private val viewModel: OrderDetailsHistoryViewModel by viewModels()

    private val args: OrderDetailsHistoryFragmentArgs by navArgs()

    /**
     * Kept across states so that repeated Loading states reuse one dialog instead of stacking new
     * ones.
     */
    private var loading: LoadingDialog? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. A grant opens the contact picker; a refusal shows a snackbar
     * that links to the app settings.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                showContactDialog()
            } else {
                showRationalePermissionMessage()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderDetailsHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnClickListeners()
        observe()
        // Called after observe(), so the collector is running before the view model is asked for
        // the details.
        viewModel.showOrderDetails()
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED on the view lifecycle collects only while the fragment is started and
            // resumes collecting when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState == OrderDetailsUiState.MoveBack) {
                        findNavController().popBackStack()
                    } else if (uiState == OrderDetailsUiState.Loading) {
                        if (loading == null) {
                            loading = LoadingDialog()
                        }
                        // showNow commits synchronously, so isAdded is already true when a second
                        // Loading state arrives and the same instance is not shown twice.
                        if (loading?.isAdded != true) {
                            loading?.showNow(childFragmentManager, "LoadingDialog")
                        }
                    } else if (uiState is OrderDetailsUiState.Error) {
                        findNavController()
                            .navigate(ErrorDialogDirections.actionGlobalErrorDialog(ErrorDialog.Configuration(uiState.message)))
                    } else if (uiState is OrderDetailsUiState.RepeatOrder) {
                        // Returns to the order-creation screen and leaves that destination on the
                        // stack, because inclusive is false.
                        findNavController().popBackStack(R.id.createOrderFragmentV2, false)
                    } else if (uiState is OrderDetailsUiState.ShowOrderDetails) {
                        showOrderDetails(uiState)
                        setViewsVisibility(uiState.orderDetails)
                    } else if (uiState is OrderDetailsUiState.Navigate) {
                        findNavController().navigate(uiState.direction)
                        // After navigating, the view model is asked for the details again, so the
                        // state moves off Navigate.
                        viewModel.showOrderDetails()
                    } else if (uiState == OrderDetailsUiState.Empty) {
                        //Do nothing
                    } else if (uiState is OrderDetailsUiState.RateOrder &&
                        childFragmentManager.findFragmentByTag("OrderRatingFragment") == null
                    ) {
                        // The tag check in the condition stops a second rating sheet from opening
                        // if RateOrder arrives while one is already showing. Closing the sheet
                        // asks the view model for the details again.
                        val orderRatingFragment = OrderRatingFragment()
                        orderRatingFragment.arguments = bundleOf("orderId" to uiState.orderId)
                        orderRatingFragment.onDismiss = { viewModel.showOrderDetails() }
                        orderRatingFragment.show(childFragmentManager, "OrderRatingFragment")
                    }
                    // Runs after every branch. Empty hides the content and runs the shimmer; any
                    // other state stops the shimmer and shows the content.
                    if (uiState is OrderDetailsUiState.Empty) {
                        binding.scrollContainer.visibility = View.GONE
                        binding.shimmerFrameContainer.visibility = View.VISIBLE
                        binding.shimmerFrameContainer.startShimmer()
                    } else {
                        binding.shimmerFrameContainer.stopShimmer()
                        binding.scrollContainer.visibility = View.VISIBLE
                        binding.shimmerFrameContainer.visibility = View.GONE
                    }
                    if (uiState !is OrderDetailsUiState.Loading) {
                        // The field keeps the dismissed instance so the next Loading state can
                        // show it again.
                        loading?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * The timestamp is in seconds and is scaled by MS_IN_SEC to the milliseconds DateTime expects.
     * Null or 0 gives an empty string. The month name follows the locale that is passed in.
     */
    private fun getOrderCreationDateTime(timeStamp: Long?, locale: Locale): String {
        if (timeStamp == null || timeStamp == 0L) return ""
        val dateTimeFormatter = DateTimeFormat.forPattern("d MMMM YYYY, HH:mm").withLocale(locale)
        return DateTime(timeStamp * MS_IN_SEC).toString(dateTimeFormatter)
    }

    private fun showOrderDetails(uiState: OrderDetailsUiState.ShowOrderDetails) {
        val orderDetails = uiState.orderDetails
        // The map request carries the session id in a header named by SESSION_KEY.
        val glideUrl = GlideUrl(orderDetails.orderMapImage, LazyHeaders.Builder()
            .addHeader(SESSION_KEY, uiState.sessionId)
            .build())
        loadMapWithRetry(glideUrl)
        binding.dateAndTime.text = getOrderCreationDateTime(orderDetails.acceptedTimeUnix, uiState.locale)
        binding.departure.text = orderDetails.departure
        // A null arrival shows the "by the city" text in place of a destination.
        binding.arrival.text = orderDetails.arrival?.let { requireContext().modifyArrival(it) }
            ?: getString(R.string.by_the_city)
        binding.comment.text = orderDetails.comments
        binding.driverInfo.text = getString(R.string.driver_info, orderDetails.carBrandAndColor)
        binding.carRegNumber.text = orderDetails.carRegNumber
        binding.paymentMethodImage.setImageResource(orderDetails.paymentImageRes)
        binding.cardLastDigits.text = orderDetails.cardLastDigits
        // Both amounts use the same amount-and-currency placeholder with the currency from the
        // state.
        binding.totalCost.text = getString(R.string.amount_an_currency_placeholder, orderDetails.totalCost, uiState.currency)
        binding.totalCostWithoutDiscount.text = getString(R.string.amount_an_currency_placeholder, orderDetails.totalCostWithoutDiscount, uiState.currency)
        addActions(orderDetails)
    }

    // Loads the map image; on a failed load it retries after a delay until maxAttempts is reached.
    private fun loadMapWithRetry(
        glideUrl: GlideUrl,
        retryDelayMillis: Long = 3000L,
        currentAttempt: Int = 1,
        maxAttempts: Int = 3
    ) {
        // Stops retries that are scheduled after the fragment has left its host.
        if (!isAdded || isDetached) return

        viewLifecycleOwner.lifecycleScope.launch {
            withTimeoutOrNull(30_000L) {
                // Posting to the map view runs the Glide request from that view's message queue.
                binding.map.post {
                    Glide.with(requireContext())
                        .load(glideUrl)
                        .placeholder(R.drawable.map_default)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // With the defaults, attempts 1 and 2 each schedule another load
                                // after 3000 ms, and a failure on attempt 3 ends the chain, so
                                // there are at most three loads.
                                if (currentAttempt < maxAttempts && isAdded && !isDetached && view != null) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        delay(retryDelayMillis)
                                        if (isAdded && !isDetached) {
                                            loadMapWithRetry(glideUrl, retryDelayMillis, currentAttempt + 1, maxAttempts)
                                        }
                                    }
                                }
                                // Returning false lets Glide handle the failure on the target
                                // itself, so the placeholder stays in place.
                                return false
                            }

                            // Also returns false, so Glide sets the loaded drawable on the map
                            // view as usual.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(binding.map)
                }
            }
        }
    }

    /**
     * Builds one button per remaining action, and clears the old buttons first so a repeated
     * ShowOrderDetails does not duplicate them. Actions whose value contains SHOW_DETAILS or
     * MAKE_CALL (case-insensitive substring) are left out; calls go through callContainer instead.
     */
    private fun addActions(orderDetails: OrderDetails) {
        binding.actionContainer.removeAllViews()
        orderDetails.actions.forEach { action ->
            if (!action.value.contains(
                    OrderHistoryAction.SHOW_DETAILS.value, true
                )
                && !action.value.contains(
                    OrderHistoryAction.MAKE_CALL.value, true
                )
            ) {
                // A reverse route makes no sense when the route has only one point, so that action
                // is skipped; return@forEach acts as a continue.
                if (action.value.contains(
                        OrderHistoryAction.INVERSE_ROUTE.value, true
                    )
                    && orderDetails.route.size == 1
                ) return@forEach
                // The inflated item is not attached here (false); addView adds it after its label
                // and click handler are set.
                val layoutItem = layoutInflater.inflate(
                    R.layout.item_history_order_details_text_button,
                    binding.actionContainer,
                    false
                )
                layoutItem.findViewById<TextView>(R.id.label).text = action.key
                layoutItem.setOnClickListener {
                    // The raw action value goes to the view model, and the action key serves as
                    // the visible label.
                    viewModel.onActionClick(action.value)
                }
                binding.actionContainer.addView(layoutItem)
            }
        }
    }

    private fun setViewsVisibility(orderDetails: OrderDetails) {
        // Each part is hidden when its text is empty. The driver block needs both the car
        // description and the registration number.
        binding.pen.visibility = if (orderDetails.comments.isNotEmpty()) View.VISIBLE else View.GONE
        binding.comment.visibility = if (orderDetails.comments.isNotEmpty()) View.VISIBLE else View.GONE
        binding.driverInfo.visibility = if (orderDetails.carBrandAndColor.isNotEmpty()) View.VISIBLE else View.GONE
        binding.carRegNumber.visibility = if (orderDetails.carRegNumber.isNotEmpty()) View.VISIBLE else View.GONE
        binding.driverContainer.visibility = if (orderDetails.carBrandAndColor.isNotEmpty()
            && orderDetails.carRegNumber.isNotEmpty()) View.VISIBLE else View.GONE
        binding.callContainer.visibility = if (orderDetails.contacts.isNotEmpty()) View.VISIBLE else View.GONE
        // A null or blank receipt URL hides the receipt entry.
        binding.receiptContainer.visibility = if (orderDetails.receiptUrl.isNullOrBlank())
            View.GONE else View.VISIBLE
        binding.totalCost.visibility = if (orderDetails.totalCost.isNotEmpty()) View.VISIBLE else View.GONE
        binding.totalCostWithoutDiscount.visibility = if (orderDetails.totalCostWithoutDiscount.isNotEmpty()) View.VISIBLE else View.GONE
        // The strike-through flag is added to the existing paint flags.
        binding.totalCostWithoutDiscount.paintFlags =
            binding.totalCostWithoutDiscount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun setOnClickListeners() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.callContainer.setOnClickListener {
            // The result of the permission request goes to the requestPermission callback.
            requestPermission.launch(Manifest.permission.CALL_PHONE)
        }
        binding.deleteButton.setOnClickListener {
            // Yes removes the order with the id from the navigation arguments; No only dismisses
            // the captured dialog.
            val dialog = ConfirmationDialog()
            dialog.arguments = bundleOf(
                "configuration" to ConfirmationDialog.Configuration(
                    true,
                    getString(R.string.dialog_remove_order),
                    getString(R.string.common_yes),
                    getString(R.string.common_no),
                    { viewModel.removeOrder(args.orderId) },
                    { dialog.dismiss() })
            )
            dialog.show(
                childFragmentManager, "ConfirmationFragment"
            )
        }
        binding.receiptContainer.setOnClickListener{
            it.isEnabled = false
            viewModel.getReceipt(args.orderId)
            it.isEnabled = true
        }
        // The shadow under the header is visible only when the content is scrolled away from the
        // top.
        binding.scrollContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.viewShadow.visibility = if (scrollY == 0) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun showContactDialog() {
        // Does nothing if the view model holds no details yet. Each contact pair becomes one
        // button, labelled with the callee, that starts a phone call to that contact.
        val orderDetails = viewModel.orderDetails ?: return
        val buttons = orderDetails.contacts.map { (callee, contact) ->
            MultiChoiceBottomDialog.ButtonConfig(
                callee,
                { requireContext().startIntentActionCall(contact) }
            )
        }
        findNavController().navigate(
            MultiChoiceBottomDialogDirections.actionGlobalMultiChoiceDialog(
                getString(R.string.call),
                buttons.toTypedArray()
            )
        )
    }

    private fun showRationalePermissionMessage() {
        Snackbar
            .make(binding.root, R.string.we_need_phone_permission, Snackbar.LENGTH_LONG)
            .setAction(R.string.settings) {
                // Opens this app's system settings page, where the user can grant the permission
                // that was refused.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                startActivity(intent)
            }
            .show()
    }

    companion object {
        /**
         * Name of the request header that carries the session id for the map image.
         */
        private const val SESSION_KEY = "Session"
    }
}
