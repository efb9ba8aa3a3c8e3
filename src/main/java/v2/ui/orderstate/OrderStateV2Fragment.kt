/*
 * Shows one live order: it starts a foreground Service for the order id, then renders three
 * view-model flows into a bottom sheet that sits over a map view owned by the activity. The flows
 * are the 3DS redirect, the invoice and the main order state. The cancel option leads through a
 * confirmation dialog to viewModel.onCancelOrder, and CancelSuccess later stops the Service. The
 * call button asks for CALL_PHONE first, then opens a contact picker. The invoice sheet and the
 * payment-card picker talk through fragment-result keys. binding must be inflated in onCreateView
 * before onViewCreated uses it, and the map move listener is added in onResume and removed in
 * onPause.
 */
package v2.ui.orderstate

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentOrderStateV2Binding
import md.letz.client.databinding.ViewOptionCarInfoBinding
import md.letz.client.databinding.ViewOptionItemChevronBinding
import md.letz.client.databinding.ViewOptionPaymentBinding
import v2.data.network.model.ordernetwork.OrderStatus
import v2.service.Service
import v2.ui.dialog.ConfirmationDialog
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.MultiChoiceBottomDialog
import v2.ui.dialog.MultiChoiceBottomDialogDirections
import v2.ui.invoice.InvoiceFragment
import v2.ui.map.DefaultMapView
import v2.ui.web.ThreeDomainSecureActivity
import v2.util.ChristmasTheme
import v2.util.dpToPx
import v2.util.startIntentActionCall

@AndroidEntryPoint
class OrderStateV2Fragment: Hilt_OrderStateV2Fragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    internal val viewModel: OrderStateViewModelV2 by viewModels()

    /**
     * Navigation arguments; orderId is read in onCreateView to decide whether the Service is
     * started.
     */
    private val args: OrderStateV2FragmentArgs by navArgs()

    /**
     * Holds the most recent cancel confirmation dialog; each tap on the cancel option replaces it.
     */
    private var dialog: BottomSheetDialogFragment? = null

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOrderStateV2Binding

    /**
     * The invoice sheet now shown, replaced on each ShowInvoice emission; the fragment-result
     * listeners forward to it and do nothing while it is null.
     */
    var invoiceDialog: InvoiceFragment? = null

    /**
     * Looked up in the activity's view hierarchy, not in this fragment's layout; if no such view
     * exists it is null and the listener calls below are skipped.
     */
    private var map: DefaultMapView? = null

    /**
     * Pending delayed start of the ripple animation; it is cancelled on every render so at most
     * one start is waiting.
     */
    private var rippleJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With an empty id the failure is only logged: no Service is started, but the screen still
        // inflates.
        if (args.orderId.isEmpty()) {
            Firebase.crashlytics.log("OrderStateV2Fragment: Order id is empty")
        } else {
            // The Service receives the order id under the "orderId" extra.
            val intent = Intent(requireContext(), Service::class.java)
            intent.putExtra("orderId", args.orderId)
            ContextCompat.startForegroundService(
                requireContext(),
                intent
            )
        }

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentOrderStateV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Extra padding for the scroll container on Android 7.1 and lower
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            // toInt truncates the converted pixel values.
            val topPadding = 16.dpToPx(requireContext()).toInt()
            val bottomPadding = 100.dpToPx(requireContext()).toInt()
            binding.scrollContainer.setPadding(0, topPadding, 0, bottomPadding)
        }

        // The address block is read-only here: the porch editor is hidden and the comment field
        // cannot be edited.
        binding.addressDetails.textEditPorch.isVisible = false
        binding.addressDetails.textViewComment.setEnabled(false)

        map = requireActivity().findViewById(R.id.map)

        binding.currentLocationMarker.setImageResource(ChristmasTheme.getLocationPin())

        // Starts the flow collectors first, then wires the call button.
        handleOrderUiState()
        handleOnCall()

        // Sent when a card is chosen in the payment picker; the current invoice reacts to the new
        // method, and with no invoice shown the result is dropped.
        setFragmentResultListener("repeatPaymentCardSelectedRequestKey") { _: String, _: Bundle ->
            invoiceDialog?.onPaymentMethodChanged()
        }

        // Sent when the choose-another-card flow ends; the same null rule applies.
        setFragmentResultListener("buttonUnlockRequestKey") { _: String, _: Bundle ->
            invoiceDialog?.onChooseAnotherCardFlowFinished()
        }
    }

    /**
     * The listener is paired with onPause and uses the same object, so the removal matches the add
     * and touches are only recorded while resumed.
     */
    override fun onResume() {
        map?.addOnMoveListener(onMoveListener)
        super.onResume()
    }

    override fun onPause() {
        map?.removeOnMoveListener(onMoveListener)
        super.onPause()
    }

    /**
     * Only the start of a drag matters. onMove returns false, so the map keeps its own panning.
     */
    private val onMoveListener = object : OnMoveListener {
        override fun onMoveBegin(detector: MoveGestureDetector) {
            // Nothing in this fragment sets the flag back to false.
            viewModel.doesUserTouchMap = true
        }

        override fun onMove(detector: MoveGestureDetector): Boolean = false

        override fun onMoveEnd(detector: MoveGestureDetector) {}
    }

    /**
     * Registered from a field initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires.
     */
    private val requestPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Permission granted: the contacts of the current order are offered.
                showContactDialog()
            } else {
                // Permission denied: a snackbar points to the app settings.
                showRationalePermissionMessage()
            }
        }

    /**
     * The result is ignored; the launcher exists only to open the 3DS page.
     */
    internal val threeDSecureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * The caller disables button before calling this. Choosing "no" enables it again, while
     * choosing "yes" leaves it disabled as cancellation goes ahead.
     */
    private fun onCancel(button: View) {
        val message = resources.getString(R.string.dialog_order_cancel_confirmation_message)
        val buttonYes = resources.getString(R.string.common_yes)
        val buttonNo = resources.getString(R.string.common_no)
        val onConfirm: (BottomSheetDialogFragment) -> Unit = {
            viewModel.onCancelOrder()
            it.dismiss()
        }
        val onCancel: (BottomSheetDialogFragment) -> Unit = {
            button.setEnabled(true)
            it.dismiss()
        }

        val configuration = ConfirmationDialog.Configuration(
            message = message,
            positiveButtonText = buttonYes,
            negativeButtonText = buttonNo,
            onPositiveClicked = onConfirm,
            onNegativeClicked = onCancel
        )

        // The configuration, with both callbacks, reaches the dialog through its arguments bundle
        // under "configuration".
        dialog = ConfirmationDialog()
        dialog!!.arguments = bundleOf("configuration" to configuration)
        dialog!!.show(childFragmentManager, "ConfirmationFragment")
    }

    private fun handleOrderUiState() {
        binding.routeFocus.setOnClickListener {
            viewModel.onRouteFocusClicked()
        }

        // Collects from CREATED rather than STARTED, so a redirect is still handled while the
        // fragment is stopped. An empty string means there is no redirect.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.invoice3dsUiState.collect { redirect3ds ->
                    if (redirect3ds.isNotEmpty()) {
                        val intent = ThreeDomainSecureActivity.getIntent(requireContext(), redirect3ds)
                        threeDSecureLauncher.launch(intent)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.invoiceUiState.collect { uiState ->
                    when (uiState) {
                        is InvoiceUiState.Empty -> {}
                        is InvoiceUiState.ShowInvoice -> {
                            // The previous sheet is dismissed first, so only one invoice is shown.
                            // AllowingStateLoss avoids an exception if state has already been
                            // saved.
                            invoiceDialog?.dismissAllowingStateLoss()
                            val invoiceDto = uiState.invoice
                            invoiceDialog = InvoiceFragment().apply {
                                onChooseAnotherCard = {
                                    openRepeatPaymentCardPicker()
                                }
                            }
                            // The invoice reaches the sheet as the "invoice" argument; choosing
                            // another card calls openRepeatPaymentCardPicker.
                            invoiceDialog?.arguments = bundleOf("invoice" to invoiceDto)
                            invoiceDialog?.show(childFragmentManager, "invoice")
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state shows exactly one of the details, shimmer and canceling containers,
                // except Error, Navigate and CancelSuccess, which leave the containers as they
                // are.
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is OrderStateUiState.ShowOrderStateAndDetails -> {
                            // The shimmer is stopped as well as hidden, so it does not keep
                            // animating out of view.
                            binding.shimmer.stopShimmer()
                            binding.orderStateShimmerContainer.isVisible = false
                            binding.cancelingContainer.isVisible = false

                            binding.orderStateContainer.isVisible = true

                            showOrderStateAndDetails(uiState)
                        }

                        OrderStateUiState.Canceling -> {
                            binding.orderStateContainer.isVisible = false
                            binding.orderStateShimmerContainer.isVisible = false

                            binding.cancelingContainer.isVisible = true
                        }

                        is OrderStateUiState.Error -> {

                            // Each Error emission navigates to the global error dialog with the
                            // message.
                            val configuration = ErrorDialog
                                .Configuration(uiState.message)
                            findNavController()
                                .navigate(OrderStateV2FragmentDirections.actionGlobalErrorDialog(configuration))
                        }

                        is OrderStateUiState.Navigate -> {
                            binding.rippleAnimation.isVisible = false
                            binding.currentLocationMarker.isVisible = false
                            // The sheet can only reach STATE_HIDDEN while isHideable is true, so
                            // that flag is set first.
                            BottomSheetBehavior.from(binding.mainContainer).apply {
                                isHideable = true
                                state = BottomSheetBehavior.STATE_HIDDEN
                            }
                            val navController = findNavController()
                            // Navigates only while this fragment is the current destination. A
                            // repeated emission after leaving, or with a dialog on top, does
                            // nothing instead of failing to resolve the action.
                            if (
                                navController.currentDestination != null
                                && navController.currentDestination?.id == R.id.orderStateV2Fragment
                            ) {
                                navController.navigate(uiState.direction)
                            }
                        }

                        // Shows the shimmer placeholder until details arrive.
                        OrderStateUiState.Loading -> {
                            binding.orderStateContainer.isVisible = false
                            binding.cancelingContainer.isVisible = false
                            binding.cancelingContainer.isVisible = false
                            binding.orderStateShimmerContainer.isVisible = true
                            binding.shimmer.startShimmer()
                        }

                        OrderStateUiState.CancelSuccess -> {
                            // The Service is stopped before the view model is told, using the same
                            // Service class that was started in onCreateView.
                            val intent = Intent(requireContext(), Service::class.java)
                            requireContext().stopService(intent)
                            viewModel.onCancelingSuccess()
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws the whole sheet from one state on every emission; the option rows are rebuilt from
     * scratch, so no row from an earlier state remains.
     */
    internal fun showOrderStateAndDetails(uiState: OrderStateUiState.ShowOrderStateAndDetails) {
        with(binding) {
            // isInvisible keeps the button's space in the layout, so the layout does not shift
            // when the order has no contacts.
            call.isInvisible = uiState.contacts.isEmpty()
            rippleAnimation.isVisible = uiState.isAnimationRunning
            currentLocationMarker.isVisible = uiState.isAnimationRunning
            snowfallView.isVisible = uiState.isAnimationRunning && ChristmasTheme.enabled
            // Cancelling first restarts the 500 ms delay on every emission. The job runs in the
            // fragment's own lifecycleScope, not the view's.
            rippleJob?.cancel()
            if (uiState.isAnimationRunning) {
                rippleJob = lifecycleScope.launch {
                    delay(500L)
                    binding.rippleAnimation.startRippleAnimation()
                }
            } else {
                rippleAnimation.stopRippleAnimation()
            }

            routeFocus.isVisible = uiState.isFocusOnRouteVisible
            // The scrim covers the map whenever the map must not take clicks.
            scrim.isVisible = !uiState.isMapClickable

            with (statusTitle) {
                isVisible = uiState.title.isNotEmpty()
                text = uiState.title
            }
            with (carBrandAndColor) {
                isVisible = uiState.carBrandAndColor.isNotEmpty()
                text = uiState.carBrandAndColor
            }
            with (carRegNumber) {
                isVisible = uiState.carRegNumber.isNotEmpty()
                text = uiState.carRegNumber
            }
            with(addressDetails) {
                baseLayout.isVisible = uiState.departure.isNotEmpty()
                // A non-empty porch is appended to the departure through the entrance_short
                // format, so departure "A" with porch "2" shows "A" followed by that string filled
                // with "2".
                departure.text = uiState.departure.let {
                    if (uiState.porch.isNotEmpty()) it + getString(R.string.entrance_short, uiState.porch) else it
                }
                // A null destination shows the by_the_city text instead.
                destination.text = uiState.destination ?: getString(R.string.by_the_city)
                commentIcon.isVisible = uiState.comment.isNotEmpty()
                textViewComment.isVisible = uiState.comment.isNotEmpty()
                textViewComment.text = uiState.comment
            }

            // Cleared before refilling, so rows from the previous render never pile up.
            options.removeAllViews()
            uiState.orderOptionItems.forEach { item ->
                when (item) {
                    is OrderOptionItem.SimpleOptionItem -> {
                        // Each row is inflated unattached and then added to options. Simple rows
                        // have no chevron and are not clickable.
                        val optionViewBinding = ViewOptionItemChevronBinding.inflate(layoutInflater)

                        optionViewBinding.chevron.isVisible = false
                        optionViewBinding.icon.setImageResource(item.iconRes)
                        optionViewBinding.title.text = item.text
                        with (optionViewBinding.subTitle) {
                            isVisible = item.subtext.isNotEmpty()
                            text = item.subtext
                        }

                        options.addView(optionViewBinding.root)
                    }

                    is OrderOptionItem.PaymentOptionItem -> {
                        val optionViewBinding = ViewOptionPaymentBinding.inflate(layoutInflater)

                        optionViewBinding.icon.setImageResource(item.iconRes)
                        optionViewBinding.title.text = item.text
                        // item.isVisible controls both prices. The struck-through original price
                        // also needs non-empty text, so isVisible true with
                        // priceWithoutDiscountText null shows only the price.
                        optionViewBinding.price.isVisible = item.isVisible
                        optionViewBinding.price.text = item.priceText
                        with (optionViewBinding.priceWithoutDiscount) {
                            isVisible = item.isVisible && !item.priceWithoutDiscountText.isNullOrEmpty()
                            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            text = item.priceWithoutDiscountText
                        }

                        options.addView(optionViewBinding.root)
                    }

                    is OrderOptionItem.CarInfoOptionItem -> {
                        val optionViewBinding = ViewOptionCarInfoBinding.inflate(layoutInflater)

                        optionViewBinding.icon.setImageResource(item.iconRes)
                        with(optionViewBinding.carRegNumber) {
                            isVisible = item.carRegNumber.isNotEmpty()
                            text = item.carRegNumber
                        }
                        optionViewBinding.carBrandAndColor.text = item.carBrandAndColor
                        optionViewBinding.carBrandAndColor.isVisible = item.carBrandAndColor.isNotEmpty()

                        options.addView(optionViewBinding.root)
                    }

                    is OrderOptionItem.CancelOrderOptionItem -> {
                        val optionViewBinding = ViewOptionItemChevronBinding.inflate(layoutInflater)
                        // Passing a null theme resolves the color without theme attributes; the
                        // same red tints both icon and title.
                        val redAccent = options.resources.getColor(R.color.cancel_order_red, null)
                        optionViewBinding.chevron.visibility = View.GONE
                        optionViewBinding.icon.setImageResource(item.iconRes)
                        optionViewBinding.icon.setColorFilter(redAccent)
                        optionViewBinding.title.text = item.text
                        optionViewBinding.title.setTextColor(redAccent)
                        // The row is disabled before the dialog opens, which blocks a second
                        // dialog from a double tap; onCancel enables it again if the user
                        // declines.
                        optionViewBinding.root.setOnClickListener {
                            it.isEnabled = false
                            onCancel(it)
                        }

                        options.addView(optionViewBinding.root)
                    }
                }
            }

            with (binding.carBrandAndColor) {
                isVisible = uiState.carBrandAndColor.isNotEmpty()
                text = uiState.carBrandAndColor
            }

            with (binding.carRegNumber) {
                isVisible = uiState.carRegNumber.isNotEmpty()
                text = uiState.carRegNumber
            }

            // Runs last because computePeekHeight reads the priceContainer visibility that setFare
            // sets.
            setFare(uiState)
        }
    }

    /**
     * Example: currentFare null and totalCost 120 shows 120 with the currency. When both are null
     * the container is hidden and its text keeps the previous value.
     */
    private fun setFare(uiState: OrderStateUiState.ShowOrderStateAndDetails) {
        with(binding.priceContainer) {
            // Visible when either value is present; the text shows currentFare, else totalCost.
            isVisible = (uiState.currentFare != null || uiState.totalCost != null)
            (uiState.currentFare ?: uiState.totalCost)?.let {
                with(binding.priceContainer) {
                    text = getString(
                        R.string.current_fare_place_holder,
                        it,
                        uiState.currency
                    )
                }
            }
        }

        computePeekHeight(uiState.orderStatus)
    }

    /**
     * getDimension gives pixels as floats. For a NEW order the new-order height is used; otherwise
     * the message height and top margin are added and then truncated. A visible price adds the
     * navigation bar height on top.
     */
    private fun computePeekHeight(orderStatus: OrderStatus) {
        val peekHeight =  if (orderStatus == OrderStatus.NEW) {
            resources.getDimension(R.dimen.order_state_peek_height_new_order).toInt()
        } else {
            val rideRequestMessageHeight =
                resources.getDimension(R.dimen.order_state_peek_height)
            val topMargin = resources.getDimension(R.dimen.order_state_top_margin)
            (rideRequestMessageHeight + topMargin).toInt()
        }

        BottomSheetBehavior.from(binding.mainContainer).peekHeight = if (
            binding.priceContainer.isVisible
        ) {
            peekHeight + resources.getDimension(R.dimen.system_navigation_height).toInt()
        } else {
            peekHeight
        }
    }

    private fun handleOnCall() {
        // The click starts the permission request; what follows depends on the result callback in
        // requestPermission.
        binding.call.setOnClickListener {
            it.setEnabled(false)
            requestPermission.launch(Manifest.permission.CALL_PHONE)
            it.setEnabled(true)
        }
    }

    /**
     * If another destination, such as a dialog, is above this fragment, the back stack is popped
     * to it while keeping it. The picker opens only if this fragment is then current; otherwise
     * nothing happens.
     */
    internal fun openRepeatPaymentCardPicker() {
        val navController: NavController = findNavController()
        val currentDestination = navController.currentDestination
        if (currentDestination == null || currentDestination.id != R.id.orderStateV2Fragment) {
            navController.popBackStack(R.id.orderStateV2Fragment, false)
        }
        val finalDestination = navController.currentDestination
        if (finalDestination != null && finalDestination.id == R.id.orderStateV2Fragment) {
            navController.navigate(OrderStateV2FragmentDirections.actionOrderStateV2FragmentToPaymentMethodsFragmentV2(true, false))
        }
    }

    private fun showContactDialog() {
        // Reads the current state value once; it does not wait for a new emission.
        val state = viewModel.uiState.value
        val buttons =
            if (state is OrderStateUiState.ShowOrderStateAndDetails) {
                // Each contact entry becomes a button: the key is the label, and tapping it starts
                // a call to the value.
                state.contacts.map { item ->
                    MultiChoiceBottomDialog.ButtonConfig(item.key) {
                        requireContext().startIntentActionCall(item.value)
                    }
                }
            } else {
                // Any state other than details returns without showing anything.
                return
            }

        // With no contacts no dialog opens, matching the invisible call button.
        if (buttons.isNotEmpty()) {
            val navController = findNavController()
            navController.navigate(
                MultiChoiceBottomDialogDirections.actionGlobalMultiChoiceDialog(
                    getString(R.string.call), buttons.toTypedArray(),
                )
            )
        }
    }

    private fun showRationalePermissionMessage() {
        // The snackbar's settings action opens this app's details page in system settings, where
        // the permission can be granted by hand.
        val snackBar = Snackbar
            .make(
                binding.root,
                R.string.we_need_phone_permission,
                Snackbar.LENGTH_LONG
            )
            .setAction(R.string.settings) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The "package" scheme with the app's package name is the URI form the app details
                // settings page expects.
                val uri =
                    Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri

                startActivity(intent)
            }

        snackBar.show()
    }

}
