/*
 * Shows a bank-card page in a WebView and reports the outcome to the calling activity as a result
 * code. onCreate inflates the layout, pads it for the system bars, configures the WebView, and
 * then collects the view model's uiState. Each state either toggles the progress indicator and
 * WebView, loads a URL, or sets a result and finishes. The page calls closeView through the
 * JavaScript bridge, which hands control back to the view model.
 */
package v2.ui.addbankcard

import android.graphics.Bitmap
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.databinding.ActivityAddBankCardBinding

@AndroidEntryPoint
class AddBankCardActivity : Hilt_AddBankCardActivity() {

    val viewModel: AddBankCardViewModel by viewModels()
    /**
     * Assigned in onCreate before setupUi and observe run; any earlier access throws.
     */
    lateinit var binding: ActivityAddBankCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAddBankCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Top inset is reduced by 10dp, never below zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainContainer) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            // For example, density 2.75 gives 27 px; a 80 px status bar then yields 53 px top
            // padding, while a 20 px bar is clamped to 0.
            val pix = ((displayMetrics.density * 10).toInt())
            val padding = (bars.top - pix).coerceAtLeast(0)
            v.setPadding(bars.left, padding, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // The WebView is configured first, so its client and bridge already exist when a ShowPage
        // state calls loadUrl.
        setupUi()
        observe()
    }

    private fun setupUi() {
        binding.imageButtonBack.setOnClickListener { finish() }
        // Exposes this activity to page scripts as "Android"; only methods marked
        // @JavascriptInterface, here closeView, are callable.
        binding.webView.addJavascriptInterface(this, JAVA_SCRIPT_INTERFACE_ANDROID);
        binding.webView.settings.apply {
            javaScriptEnabled = true
            // Pages served over HTTPS cannot load HTTP subresources, and responses are always
            // fetched from the network instead of the cache.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            cacheMode = WebSettings.LOAD_NO_CACHE;
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The progress indicator follows each page load, separately from the Loading and
                // ShowPage states that also toggle it.
                binding.progress.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progress.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
    }

    private fun observe() {
        lifecycleScope.launch {
            // With CREATED, collection continues while the activity is stopped and is cancelled
            // only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    when {
                        state is AddBankCardUiState.Loading -> {
                            binding.progress.visibility = View.VISIBLE
                            binding.webView.visibility = View.GONE
                        }

                        state is AddBankCardUiState.ShowPage -> {
                            binding.mainContainer.visibility = View.VISIBLE
                            binding.progress.visibility = View.GONE
                            binding.webView.visibility = View.VISIBLE
                            binding.webView.loadUrl(state.url)
                        }

                        state is AddBankCardUiState.Error -> {
                            Firebase.crashlytics.log("AddBankCard, Error: $state")
                            binding.webView.visibility = View.GONE
                            setResult(RESULT_CANCELED)
                            finish()
                        }

                        state is AddBankCardUiState.AddEmailError -> {
                            Firebase.crashlytics.log("AddBankCard, AddEmailError: $state")
                            binding.webView.visibility = View.GONE
                            // The custom code 310 lets the caller tell an email-related failure
                            // apart from RESULT_CANCELED.
                            setResult(ADD_EMAIL_RESULT_CODE)
                            finish()
                        }

                        state is AddBankCardUiState.Finish -> {
                            // The state carries the result code, so the view model decides what
                            // the caller receives.
                            setResult(state.resultCode)
                            finish()
                        }

                        state is AddBankCardUiState.Empty -> {}
                    }
                }
            }
        }
    }

    // Called by the loaded page through the "Android" JavaScript interface.
    @JavascriptInterface
    fun closeView() {
        // Bridge methods run on a WebView background thread, not the main thread.
        viewModel.newBankCardAddition()
    }

    companion object {
        private const val JAVA_SCRIPT_INTERFACE_ANDROID = "Android"
        /**
         * Public so the launching screen can compare the returned result code.
         */
        const val ADD_EMAIL_RESULT_CODE = 310
    }
}
