/*
 * Shows a payment receipt and lets the user download the fiscal receipt PDF through the system
 * DownloadManager. Once the view exists, the fragment collects ReceiptUiState while the view is at
 * least STARTED, and every emission redraws the header, the amounts, the detail rows and the
 * download button. A button click enqueues a download by URL. A coroutine then polls the manager
 * by id and moves the button through the ButtonState values. The view binding is shared by all
 * these steps and exists only between onCreateView and onDestroyView, so the coroutine-launched UI
 * updates read _binding and stop when it is null.
 */
package v2.ui.receipt

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentReceipt2Binding
import md.letz.client.databinding.ReceiptItemViewBinding
import v2.ui.base.ScaleLimitedFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SetTextI18n")
class ReceiptFragment : ScaleLimitedFragment() {

    internal val viewModel: ReceiptViewModel by viewModels()

    private var _binding: FragmentReceipt2Binding? = null
    /**
     * Set in onAttach to the application context, so string lookups and the DownloadManager never
     * hold on to the fragment's own context.
     */
    private lateinit var appContext: Context
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that can run later must
     * use _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Unsynchronized lazy is enough because it is read from the click handler and from
     * lifecycleScope coroutines, which run on the main thread; the result is null if the service
     * is unavailable.
     */
    private val downloadManager by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(appContext, DownloadManager::class.java)
    }

    private enum class ButtonState {
        DOWNLOAD,
        DOWNLOADING,
        DOWNLOADED
    }

    companion object {
        private const val SPACE = " "
        private const val NEW_LINE = "\n"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context.applicationContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReceipt2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be collected while the fragment stays
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeUiState()
    }

    private fun setupViews() {
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on start, so each restart
            // renders the current state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderReceipt)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun renderReceipt(uiState: ReceiptUiState) = with(binding) {
        bindReceiptHeader(uiState)
        bindAmountSection(uiState)
        bindReceiptDetails(uiState)
        bindDownloadButton(uiState)
    }

    private fun bindReceiptHeader(uiState: ReceiptUiState) = with(binding) {
        // Every space becomes a line break, so a value like "A B" is shown on two lines; a null
        // time shows as empty text.
        dateAndTime.text = uiState.invoice
            .createdTime
            ?.replace(SPACE, NEW_LINE)
            .orEmpty()
        cardIcon.setImageResource(uiState.orderDetails.paymentImageRes)
        // The invoice value wins unless it is null or blank; only then are the order's last digits
        // used.
        val cardLastDigits = uiState.invoice.cardLastDigits
            ?.takeIf { it.isNotBlank() }
            ?: uiState.orderDetails.cardLastDigits
        cardNumber.text = getString(R.string.last_card_number_place_holder, cardLastDigits)
    }

    private fun bindAmountSection(uiState: ReceiptUiState) = with(binding) {
        val amountAndCurrency = uiState.getAmountAndCurrency()

        sum.text = getString(
            R.string.amount_an_currency_placeholder,
            amountAndCurrency.first,
            amountAndCurrency.second
        )

        amount.apply {
            val hasDiscount = uiState.hasDiscount()
            // When there is no discount the row is hidden; the strike-through flag set below is
            // not cleared on that path.
            isVisible = hasDiscount

            if (hasDiscount) {
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // The crossed-out original price is chosen in order: a positive invoice amount as
                // Float.toString (150f gives "150.0"), else a non-empty totalCostWithoutDiscount,
                // else the same amount shown in sum.
                val amountText = when {
                    uiState.invoice.amount > 0f -> uiState.invoice.amount.toString()
                    uiState.orderDetails.totalCostWithoutDiscount.isNotEmpty() ->
                        uiState.orderDetails.totalCostWithoutDiscount

                    else -> amountAndCurrency.first
                }

                text = getString(
                    R.string.amount_an_currency_placeholder,
                    amountText,
                    amountAndCurrency.second
                )
            }
        }
    }

    private fun bindReceiptDetails(uiState: ReceiptUiState) = with(binding) {
        // Rows are cleared first because this runs on every state emission; without it each render
        // would append a duplicate set.
        receiptItemContainer.removeAllViews()

        uiState.getReceiptItems(requireContext())
            .filter { it.second != null }
            .forEach { (labelRes, value) ->
                addReceiptItem(labelRes, value!!)
            }
    }

    private fun bindDownloadButton(uiState: ReceiptUiState) = with(binding) {
        downloadButton.isVisible = true
        // The listener is replaced on each render, so a click always reads the receipt URL from
        // the latest state; a null or blank URL shows a snackbar instead of downloading.
        downloadButton.setOnClickListener {
            val receiptUrl = uiState.orderDetails.receiptUrl ?: ""

            if (receiptUrl.isBlank()) {
                showError(getString(R.string.receipt_not_ready_try_later))
            } else {
                downloadFiscalReceipt(receiptUrl)
            }
        }
    }

    private fun addReceiptItem(label: Int, value: String) {
        // Inflating against the container without attaching gives the row the container's layout
        // params; addView then attaches it.
        val itemBinding = ReceiptItemViewBinding.inflate(
            layoutInflater,
            binding.receiptItemContainer,
            false
        )

        itemBinding.itemLabel.setText(label)
        itemBinding.itemValue.text = value
        binding.receiptItemContainer.addView(itemBinding.root)
    }

    private fun downloadFiscalReceipt(url: String) {
        // The button is disabled before the request is built, and every failure path below sets it
        // back to DOWNLOAD.
        updateButtonState(ButtonState.DOWNLOADING)

        try {
            val fileName = buildReceiptFileName()
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setTitle(appContext.getString(R.string.receipt_pdf))
                setDescription(appContext.getString(R.string.downloading_file))
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // From Android Q on, the file goes into a subfolder of Downloads; older versions
                // write it directly into Downloads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "Acme Receipts/$fileName"
                    )
                } else {
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                }
                setAllowedNetworkTypes(
                    DownloadManager.Request.NETWORK_WIFI or
                            DownloadManager.Request.NETWORK_MOBILE
                )
                setAllowedOverRoaming(true)
            }
            // enqueue returns the download id, which is handed to the poller; a null manager skips
            // both and reports an error.
            downloadManager?.enqueue(request)?.also(::monitorDownload) ?: run {
                updateButtonState(ButtonState.DOWNLOAD)
                handleDownloadError()
            }
        } catch (e: Exception) {
            updateButtonState(ButtonState.DOWNLOAD)
            handleDownloadError()
        }
    }

    private fun updateButtonState(state: ButtonState) {
        viewLifecycleOwner.lifecycleScope.launch {
            val lifecycle = viewLifecycleOwner.lifecycle
            // A state change that arrives while the view is stopped is dropped, not kept for
            // later.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@launch
            }
            // After onDestroyView the binding is null and the update is skipped.
            val downloadButton = _binding?.downloadButton ?: return@launch

            when (state) {
                ButtonState.DOWNLOAD -> {
                    downloadButton.text = getString(R.string.download_receipt)
                    downloadButton.isEnabled = true
                }

                ButtonState.DOWNLOADING -> {
                    downloadButton.text = getString(R.string.downloading_receipt)
                    downloadButton.isEnabled = false
                }

                ButtonState.DOWNLOADED -> {
                    downloadButton.text = getString(R.string.receipt_downloaded)
                    downloadButton.isEnabled = true
                }
            }
        }
    }

    private fun handleDownloadError() {
        showError(appContext.getString(R.string.receipt_download_failed_try_again))
    }

    private fun showError(message: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // No snackbar is shown if the view has already been destroyed.
            val rootView = _binding?.root ?: return@launch
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
        }
    }

    private fun buildReceiptFileName(): String {
        // The pattern has no colons or slashes, so the name is valid as a file name; it reads
        // hour.minute-month.day_year in the default locale, and the full name is the localized
        // label, an underscore, that stamp and ".pdf".
        val timestamp =
            SimpleDateFormat("HH.mm-MM.dd_yyyy", Locale.getDefault()).format(Date())

        return "${appContext.getString(R.string.receipt_file_name)}_$timestamp.pdf"
    }

    // Polls the download status once a second until it finishes, pausing while the view is stopped.
    private fun monitorDownload(downloadId: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            val lifecycle = viewLifecycleOwner.lifecycle
            // If the view is not started when the download is enqueued, this coroutine ends and
            // the download is never polled.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                return@launch
            }

            // Kept outside the repeat block so the result survives the block being cancelled on
            // stop and run again on start.
            var isCompleted = false

            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A finished download is not polled again when the view starts again.
                if (isCompleted) return@repeatOnLifecycle
                do {
                    // The wait comes before the query, so the first status check is one second
                    // after enqueue.
                    delay(1_000)
                    val query = DownloadManager.Query().setFilterById(downloadId)
                    // A null manager or a missing row leaves isCompleted false. Polling then continues
                    // whenever the view is at least STARTED.
                    downloadManager?.query(query)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val status =
                                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))

                            // Statuses such as pending, running or paused match neither branch, so
                            // the loop keeps polling.
                            when (status) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    updateButtonState(ButtonState.DOWNLOADED)
                                    isCompleted = true
                                }

                                DownloadManager.STATUS_FAILED -> {
                                    updateButtonState(ButtonState.DOWNLOAD)
                                    handleDownloadError()
                                    // A failed download ends polling the same way a successful one
                                    // does, and the button allows another attempt.
                                    isCompleted = true
                                }
                            }
                        }
                    }
                } while (lifecycle.currentState.isAtLeast(
                        Lifecycle.State.STARTED
                    ) && !isCompleted
                )
            }
        }
    }


}
