/*
 * Runs the order-creation screen on top of a map view and drawer that belong to the host activity,
 * with its state held in a view model shared across that activity. onCreate asks for location
 * permissions, plus notification permission on newer Android. onViewCreated starts two collectors
 * tied to the view lifecycle and wires the click listeners. updateOrder copies a
 * CreateOrderUiState into the views, opens the error dialog and moves on to the order state screen
 * once an order id is present. Clicks that navigate away first disable the order buttons, then
 * schedule a follow-up action after a short delay. The porch field's text watcher exists only
 * between onResume and onPause.
 */
package v2.ui.createorder

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentCreateOrderV2Binding
import v2.ui.addresssearch.AddressSearchFragmentV2
import v2.ui.comment.CommentFragment
import v2.ui.dialog.ErrorDialog
import v2.ui.map.DefaultMapView
import v2.ui.map.locationPermissionList
import v2.util.ChristmasTheme
import v2.util.InAppReviews
import v2.util.getViewCenterCoordinate
import javax.inject.Inject

@AndroidEntryPoint
class CreateOrderFragmentV2 : Hilt_CreateOrderFragmentV2() {
    /**
     * Keys shared with other screens for fragment results and bundle arguments.
     */
    companion object {
        /**
         * Request key whose result bundle carries ADDRESS_SELECTED_FLAG; read in onViewCreated.
         */
        const val ADDRESS_SELECTED_KEY = "address_selected"
        const val ADDRESS_SELECTED_FLAG = "address_selected_flag"
        const val INDEX = "index"
        const val ORDER_ADDRESSES = "orderAddresses"
        /**
         * Only a rating equal to this value leads to the in-app review prompt in
         * handleOnReviewDone.
         */
        private const val RATING_MAX_VALUE = 5
        private const val DELAY_MS = 1500L
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentCreateOrderV2Binding
    /**
     * Looked up in the activity, so it outlives this fragment's view; it is null when no view with
     * that id exists.
     */
    internal var map: DefaultMapView? = null
    private val args: CreateOrderFragmentV2Args by navArgs()
    /**
     * Scoped to the activity, so other fragments of the same activity see the same instance and it
     * survives this fragment.
     */
    internal val viewModel by activityViewModels<CreateOrderViewModelV2>()

    @Inject
    lateinit var inAppReviews: InAppReviews
    /**
     * Held so the exact instance added in onResume can be removed in onPause.
     */
    private var textWatcher: TextWatcher? = null
    internal var delayJob: Job? = null

    private var drawerLayout: DrawerLayout? = null

    /**
     * Registered on the map in setListeners and removed in onDestroyView.
     */
    internal val onMoveListener = CreateOrderMoveListener(this)

    /**
     * Registered as a field initializer so it exists before the fragment starts; the permission
     * result is ignored.
     */
    private val permissionsRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { }

    /**
     * Computed once, on first access, from the centre of markerBottom, then reused for the whole
     * fragment life. It touches binding, so it must not be read before onCreateView.
     */
    private val pinDotScreenCoordinates by lazy {
        val (centerX, centerY) = requireContext().getViewCenterCoordinate(binding.markerBottom)
        listOf(
            ScreenCoordinate(
                centerX.toDouble(),
                centerY.toDouble()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so it is added
        // only there.
        val permissions =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                locationPermissionList + Manifest.permission.POST_NOTIFICATIONS
            else locationPermissionList

        // Runs on every onCreate, including after recreation.
        permissionsRequest.launch(permissions)
        // Back from a cancelled order, the kept route is drawn again on the cleared map.
        if (args.isCanceled) viewModel.onRouteFocusClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentCreateOrderV2Binding.inflate(inflater, container, false)
        map = requireActivity().findViewById(R.id.map)
        drawerLayout = requireActivity().findViewById(R.id.drawerLayout)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing flag reads as false through getBoolean.
        setFragmentResultListener(ADDRESS_SELECTED_KEY) { requestKey, result ->
            val isAddressSelected = result.getBoolean(ADDRESS_SELECTED_FLAG)
            viewModel.isAddressSelected = isAddressSelected
        }

        // The pin image comes from ChristmasTheme rather than the layout.
        binding.marker.setImageResource(ChristmasTheme.mainScreenPin)

        // The collectors start before the listeners are set; both need binding, which is ready by
        // now.
        handleOrderUiState()
        handleOnReviewDone()
        setListeners()
    }

    /**
     * Each collector gets its own launch, so neither blocks the other. repeatOnLifecycle restarts
     * them while the view is at least CREATED and cancels them when the view is destroyed.
     */
    private fun handleOrderUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeMainButtonState()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeCreateOrderState()
            }
        }
    }


    /**
     * With a null time the button shows the plain order text. With a time it shows two centred
     * lines: the bold title, then the formatted time in smaller type.
     */
    internal fun setOrderButtonText(scheduleTime: Long?) {
        if (scheduleTime != null) {
            val formatter = java.time.format.DateTimeFormatter.ofPattern(
                "HH:mm, EEE, dd MMM",
                java.util.Locale.getDefault()
            )
            // Epoch milliseconds are shown in the device's time zone.
            val scheduled = java.time.Instant.ofEpochMilli(scheduleTime)
                .atZone(java.time.ZoneId.systemDefault())
                .format(formatter)
            val mainText = getString(R.string.schedule_trip_with_time)
            val primaryColor =
                androidx.core.content.ContextCompat.getColor(requireContext(), R.color.white)
            val baseDensityScale = 1.1f
            // The system font scale is capped at 1.1. A fontScale of 1.3 becomes 1.1, which gives
            // 19.8 large and 13.2 small; toInt later makes these 19 and 13 sp. A fontScale of 0.85
            // gives 15.3 and 10.2, which the bounds raise to 16 and 11.
            val scale = resources.configuration.fontScale.coerceAtMost(baseDensityScale)
            val baseSizeLarge = 18f
            val minLarge = 16f
            val maxLarge = 28f
            val baseSizeSmall = 12f
            val minSmall = 11f
            val maxSmall = 20f
            val textSizeLarge = (baseSizeLarge * scale).coerceIn(minLarge, maxLarge)
            val textSizeSmall = (baseSizeSmall * scale).coerceIn(minSmall, maxSmall)
            val spannable = android.text.SpannableStringBuilder()

            // The start argument is read as the current length (0) before the end expression
            // appends mainText, so the span covers exactly the appended title.
            spannable.setSpan(
                android.text.style.TextAppearanceSpan(
                    requireContext(),
                    R.style.Text_Bold_18
                ),
                spannable.length,
                spannable.length.let { it + mainText.length }.also { spannable.append(mainText) },
                android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The newline lies outside the title span, because SPAN_INCLUSIVE_EXCLUSIVE does not
            // grow spans at their end.
            spannable.append('\n')

            // The same append-while-computing-end pattern makes this span cover just the time text
            // after the newline.
            spannable.setSpan(
                android.text.style.TextAppearanceSpan(
                    requireContext(),
                    R.style.Text_Regular_12
                ),
                spannable.length,
                spannable.length.let { it + scheduled.length }.also { spannable.append(scheduled) },
                android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The large size covers the title only. The small size starts at mainText.length, so
            // it also covers the newline.
            spannable.setSpan(
                android.text.style.AbsoluteSizeSpan(textSizeLarge.toInt(), true),
                0, mainText.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                android.text.style.AbsoluteSizeSpan(textSizeSmall.toInt(), true),
                mainText.length, spannable.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colour and centring cover the whole text, both lines included.
            spannable.setSpan(
                android.text.style.ForegroundColorSpan(primaryColor),
                0, spannable.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                android.text.style.AlignmentSpan.Standard(android.text.Layout.Alignment.ALIGN_CENTER),
                0, spannable.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The button receives an immutable copy of the builder.
            val spanned = android.text.SpannedString(spannable)

            // setPadding takes raw pixels, not dp.
            binding.mainButton.setPadding(5, 10, 5, 18)
            binding.mainButton.setText(spanned)
            binding.mainButton.maxLines = 2
            binding.mainButton.setLineSpacing(0f, 1.1f)
            binding.mainButton.isSingleLine = false
            binding.mainButton.ellipsize = null
            binding.mainButton.gravity = android.view.Gravity.CENTER
        } else {
            // Only the text is set here. Padding, maxLines and gravity set by the scheduled branch
            // stay as they were.
            binding.mainButton.setText(getString(R.string.main_activity_make_order))
        }
    }

    /**
     * The function is suspend because withStateAtLeast waits until the view lifecycle is RESUMED
     * before the order navigation runs.
     */
    internal suspend fun updateOrder(state: CreateOrderUiState) {
        binding.addressDetails.departure.setText(state.departure)
        binding.addressDetails.destination.setText(state.destination)
        binding.addressDetails.textViewComment.setText(state.comment)
        // Deferred with post. The text is compared first, so setText does not fire the porch
        // watcher, which would write the same value back through setPorch and reset the cursor.
        binding.addressDetails.textEditPorch.post {
            if (binding.addressDetails.textEditPorch.text.toString() != state.porch) {
                binding.addressDetails.textEditPorch.setText(state.porch)
            }
            configurePorchView(state.porch)
        }
        // A count of zero hides the badge.
        binding.optionCount.visibility =
            if (state.optionCount > 0) View.VISIBLE else View.GONE
        binding.optionCount.text = state.optionCount.toString()
        binding.addressDetails.buttonAdd.visibility =
            if (state.shouldShowAddAddress) View.VISIBLE else View.GONE
        // isMarkerVisible switches between two mutually exclusive sets of controls. Pin mode shows
        // marker, menu and location; otherwise routeFocus and back are shown.
        binding.marker.visibility = if (state.isMarkerVisible) View.VISIBLE else View.GONE
        binding.markerBottom.visibility = if (state.isMarkerVisible) View.VISIBLE else View.GONE
        binding.menu.visibility = if (state.isMarkerVisible) View.VISIBLE else View.GONE
        binding.location.visibility = if (state.isMarkerVisible) View.VISIBLE else View.GONE
        binding.routeFocus.visibility = if (!state.isMarkerVisible) View.VISIBLE else View.GONE
        binding.back.visibility = if (!state.isMarkerVisible) View.VISIBLE else View.GONE

        // An image id of 0 means no method image, so the default payments icon is used.
        binding.imageButtonPayments.setImageResource(
            if (state.paymentButtonImage == 0)
                R.drawable.ic_payments
            else
                state.paymentButtonImage
        )

        binding.textViewPaymentMethodDetails.visibility =
            if (state.paymentButtonText.isBlank()) View.GONE else View.VISIBLE
        binding.textViewPaymentMethodDetails.text = state.paymentButtonText

        // A non-null error opens the error dialog. An empty message is replaced by the generic
        // unknown-error text.
        state.error?.let { error ->
            val message = if (error.isEmpty()) getString(R.string.alert_unknown_error) else error
            ErrorDialog.Configuration(message).let { configuration ->
                findNavController().navigate(
                    CreateOrderFragmentV2Directions.actionGlobalErrorDialog(configuration)
                )
            }
        }
        // Set again on every updateOrder. A new listener for the same key replaces the earlier
        // one, so the view model is notified only once per dialog result.
        setFragmentResultListener("onClickRequestKey") { _, _ ->
            viewModel.onErrorMessageClosed()
        }


        // The order screen is opened only while this fragment is still the current destination.
        // That avoids an IllegalArgumentException from navigating an action that is not defined on
        // another destination. The view model is told afterwards through onOrderOpened.
        state.orderId?.let { orderId ->
            viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                binding.motion.transitionToEnd()
                if (findNavController().currentDestination?.id == R.id.createOrderFragmentV2) {
                    findNavController().navigate(
                        CreateOrderFragmentV2Directions.actionCreateOrderFragmentV2ToOrderStateV2Fragment(orderId = orderId)
                    )
                    viewModel.onOrderOpened()
                }
            }
        }
    }

    /**
     * Sets both the enabled and clickable flags on the main button and both option containers.
     */
    internal fun orderButtons(isEnable: Boolean) {
        binding.mainButton.isClickable = isEnable
        binding.mainButton.isEnabled = isEnable
        binding.imageButtonPaymentsContainer.isEnabled = isEnable
        binding.imageButtonPaymentsContainer.isClickable = isEnable
        binding.imageButtonOptionsContainer.isEnabled = isEnable
        binding.imageButtonOptionsContainer.isClickable = isEnable
    }

    /**
     * When a review result arrives, the motion layout returns to its start and the current
     * location is applied again. A missing rating reads as 0 and never matches the maximum.
     */
    private fun handleOnReviewDone() {
        setFragmentResultListener("onReviewDoneRequestKey") { _, bundle ->
            binding.motion.transitionToStart()
            // Uses the fragment's scope, not the view's, so backAndUseCurrentLocation is not tied
            // to the view lifecycle.
            lifecycleScope.launch {
                backAndUseCurrentLocation()
            }
            val rate = bundle.getInt("ratingKey")
            if (rate == RATING_MAX_VALUE) {
                launchWithDelay(
                    delayMs = 500,
                    block = ShowReviewAction(this)
                )
            }
        }
    }

    /**
     * Every call starts another collection of isLocationEnabled in the fragment's lifecycleScope.
     * That collection lasts until the fragment is destroyed, while the collector itself receives
     * the view's scope.
     */
    internal fun startResolutionForResult() {
        lifecycleScope.launch {
            viewModel.isLocationEnabled.collect(
                ResolutionResultCollector(
                    scope = viewLifecycleOwner.lifecycleScope,
                    fragment = this@CreateOrderFragmentV2
                )
            )
        }
    }

    private fun setListeners() {
        // With no map view found, no move listener is added.
        map?.addOnMoveListener(onMoveListener)
        binding.location.setOnClickListener {
            lifecycleScope.launch {
                handleCurrentLocationClick(it)
            }
        }
        // Each navigating click follows the same pattern. It disables the order buttons, navigates
        // only while still on this destination (so a double tap does not navigate twice), then
        // runs an action after the default 300 ms.
        binding.imageButtonOptionsContainer.setOnClickListener {
            orderButtons(false)

            findNavController().apply {
                if (currentDestination?.id == R.id.createOrderFragmentV2) {
                    navigate(CreateOrderFragmentV2Directions.actionCreateOrderFragmentV2ToOptionsMenuFragment())
                }
            }
            launchWithDelay(block = OrderButtonsAction2(this))
        }
        binding.imageButtonPaymentsContainer.setOnClickListener {
            orderButtons(false)
            findNavController().apply {
                if (currentDestination?.id == R.id.createOrderFragmentV2) {
                    navigate(CreateOrderFragmentV2Directions.actionCreateOrderFragmentV2ToPaymentMethodsFragmentV2())
                }
            }
            launchWithDelay(block = OrderButtonsAction3(this))
        }

        binding.addressDetails.departure.setOnClickListener {
            orderButtons(false)
            findNavController().apply {
                if (currentDestination?.id == R.id.createOrderFragmentV2) {
                    navigate(CreateOrderFragmentV2Directions.actionCreateOrderFragmentV2ToAddressSearchContainerFragment())
                }
            }

            launchWithDelay(block = OrderButtonsAction4(this))
        }

        binding.addressDetails.destination.setOnClickListener {
            orderButtons(false)
            findNavController().apply {
                if (currentDestination?.id == R.id.createOrderFragmentV2) {
                    navigate(
                        CreateOrderFragmentV2Directions.actionCreateOrderFragmentV2ToAddressSearchContainerFragment(
                            AddressSearchFragmentV2.AddressSearchType.DESTINATION
                        )
                    )
                }
            }
            launchWithDelay(block = OrderButtonsAction5(this))
        }
        // The button is disabled only for the synchronous navigate call and is enabled again right
        // after it.
        binding.addressDetails.buttonAdd.setOnClickListener {
            it.isEnabled = false

            findNavController().apply {
                if (currentDestination?.id == R.id.createOrderFragmentV2) {
                    navigate(
                        CreateOrderFragmentV2Directions.actionCreateOrderFragmentV2ToAddressSearchContainerFragment(
                            AddressSearchFragmentV2.AddressSearchType.DESTINATION,
                            true
                        )

                    )
                }
            }
            it.isEnabled = true
        }
        binding.menu.setOnClickListener {
            drawerLayout?.openDrawer(Gravity.START)
        }
        binding.back.setOnClickListener {
            viewModel.onBackClicked()
        }
        // The buttons are disabled before the suspend handler runs, so repeated taps cannot start
        // it again while it is busy.
        binding.mainButton.setOnClickListener {
            orderButtons(false)

            lifecycleScope.launch {
                handleMainButtonClick()
            }
        }
        binding.routeFocus.setOnClickListener {
            viewModel.onRouteFocusClicked()
        }
        // Focus leaves the porch field before the comment dialog opens in the child fragment
        // manager.
        binding.addressDetails.textViewComment.setOnClickListener {
            binding.addressDetails.textEditPorch.clearFocus()
            CommentFragment().show(childFragmentManager, "CommentFragment")
        }
        // Returning true consumes every touch on the container, so touches are not passed to views
        // behind it such as the map.
        binding.createOrderContainer.setOnTouchListener { _, _ ->
            true
        }
    }

    /**
     * The watcher is created here and added before super.onResume, so porch edits are tracked only
     * while the fragment is resumed.
     */
    override fun onResume() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Не нужен, но должен быть реализован
            }

            // Keeps the cursor at the end, pushes the text to the view model, then restyles the
            // field; a null sequence gives position 0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // При каждом изменении текста устанавливаем курсор в конец
                binding.addressDetails.textEditPorch.setSelection(
                    s?.length ?: 0
                )

                viewModel.setPorch(s.toString())
                configurePorchView(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Не нужен, но должен быть реализован
            }
        }
        binding.addressDetails.textEditPorch.addTextChangedListener(textWatcher)
        super.onResume()
    }

    override fun onPause() {
        // The same instance stored in onResume is removed, then dropped.
        binding.addressDetails.textEditPorch.removeTextChangedListener(textWatcher)
        textWatcher = null
        super.onPause()
    }

    override fun onDestroyView() {
        // The map belongs to the activity, so the listener is removed here to stop it from calling
        // into a destroyed view.
        map?.removeOnMoveListener(onMoveListener)
        super.onDestroyView()
    }

    /**
     * Returns null when the map or its mapboxMap is absent, or when no coordinate comes
     * back.
     */
    internal fun getPinDotPoint(): Point? =
        map?.mapboxMap?.coordinatesForPixels(pinDotScreenCoordinates)?.firstOrNull()

    /**
     * Запуск корутины с задержкой в области жизненного цикла владельца.
     *
     * @param delayMs Задержка в миллисекундах перед выполнением блока кода.
     * @param block   Код, который будет выполнен после задержки.
     * @return Job, который можно отменить при необходимости.
     */
    internal fun LifecycleOwner.launchWithDelay(delayMs: Long = 300, block: () -> Unit): Job {
            // lifecycleScope resolves to the extension receiver. The callers here pass this
            // fragment, so the job is cancelled when the fragment, not its view, is destroyed. The
            // callers shown ignore the returned Job.
            return lifecycleScope.launch {
                delay(delayMs)
                block()
            }
    }

    /**
     * Non-blank text gets the black background and no hint. Null or blank text gets the gray
     * background and the entrance hint.
     */
    private fun configurePorchView(text: String?) {

        binding.addressDetails.textEditPorch.apply {
            if (!text.isNullOrBlank()) {
                setBackgroundResource(R.drawable.background_rounded_black_porch)
                hint = ""
            } else {
                setBackgroundResource(R.drawable.background_rounded_gray_porch)
                hint = getString(R.string.address_edit_entrance)
            }
        }
    }

    /**
     * A one-button alert whose OK only dismisses it; nothing is returned to the caller.
     */
    internal fun showGpsDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.gps_dialog_title))
            .setMessage(getString(R.string.gps_dialog_message))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

}
