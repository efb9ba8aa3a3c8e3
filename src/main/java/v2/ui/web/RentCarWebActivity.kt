/*
 * Shows a url without a toolbar and sends messenger and phone links out of the WebView. Links with
 * the tg, whatsapp and viber schemes go to an ACTION_VIEW intent. A tel link stores its uri and
 * asks for the CALL_PHONE permission, and the grant callback then places the call to that stored
 * uri.
 */
package v2.ui.web

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import md.letz.client.R

class RentCarWebActivity : BaseWebActivity() {
    companion object{
        private const val WHATSAPP_URI_SCHEMA = "whatsapp"
        private const val VIBER_URI_SCHEMA = "viber"
        private const val TG_URI_SCHEMA = "tg"
        private const val TEL_URI_SCHEMA = "tel"
        fun launch(context: Context, url: String){
            val intent = Intent(context, RentCarWebActivity::class.java)
            intent.putExtra(TOOLBAR_KEY, false)
            intent.putExtra(URL_KEY, url)
            context.startActivity(intent)
        }
    }
    /**
     * Keeps the tel uri between the permission request and its result, because the callback
     * receives only the grant flag; it starts empty.
     */
    private var phoneUri : Uri = "".toUri()
    /**
     * This is a field initializer, so it is registered before the activity starts, as the result
     * API requires. On denial nothing happens, and runCatching swallows any failure to start the
     * call.
     */
    private val callLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if(it) runCatching { startActivity(Intent(Intent.ACTION_CALL, phoneUri)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when the intent has no extras.
        val url = intent?.extras?.getString(URL_KEY, "") ?: ""
        web.run {
            settings.javaScriptEnabled = true
            // Replaces the plain client set by the base class.
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    when(request?.url?.scheme){
                        TG_URI_SCHEMA, WHATSAPP_URI_SCHEMA, VIBER_URI_SCHEMA -> {
                            // If no installed app handles the scheme, startActivity throws and a
                            // short toast shows the not_found string.
                            Intent(Intent.ACTION_VIEW, request!!.url).runCatching{ startActivity(this) }.onFailure {
                                Toast.makeText(this@RentCarWebActivity, getString(R.string.not_found), Toast.LENGTH_SHORT).show()
                            }
                            // Returning true stops the WebView from trying to load this link
                            // itself.
                            return true
                        }
                        TEL_URI_SCHEMA -> {
                            phoneUri = request!!.url
                            callLauncher.launch(Manifest.permission.CALL_PHONE)
                            return true
                        }
                    }
                    // Any other scheme, such as http or https, gets the default result false, so
                    // the page keeps loading inside this WebView.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            loadUrl(url)
        }
    }
}
