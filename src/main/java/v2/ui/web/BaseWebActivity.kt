/*
 * Hosts a web page in a WebView whose url, title and toolbar visibility come from intent extras.
 * launch writes them under the companion keys, and onCreate reads them back into fields.
 * configureUi then applies them to the toolbar and WebView. Only a plain BaseWebActivity loads the
 * page itself; subclasses call loadUrl after their own set-up.
 */
package v2.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import md.letz.client.R
import md.letz.client.databinding.ActivityBaseWebBinding

open class BaseWebActivity : AppCompatActivity() {
    private lateinit var binding : ActivityBaseWebBinding
    /**
     * Both web and url are filled in onCreate, so subclasses must read them only after
     * super.onCreate returns; reading web earlier throws because it is lateinit.
     */
    internal lateinit var web : WebView
        private set
    internal var url : String = ""
        private set
    private var pageTitle : String = ""
    private var isToolbarVisible = true
    companion object{
        const val URL_KEY = "urlKey"
        const val TITLE_KEY = "titleKey"
        const val TOOLBAR_KEY = "toolbarKey"
        fun launch(context: Context, url: String, title: String? = null, isToolbarVisible: Boolean = true){
            val intent = Intent(context, BaseWebActivity::class.java)
            intent.putExtra(URL_KEY, url)
            title?.let { intent.putExtra(TITLE_KEY, it) }
            intent.putExtra(TOOLBAR_KEY, isToolbarVisible)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBaseWebBinding.inflate(layoutInflater)
        web = binding.web
        setContentView(binding.root)
        // Edge-to-edge drawing puts content under the system bars, so the root view with id main
        // is padded by the bar insets; for example, a 24px status bar gives 24px of top padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // With no extras at all, the defaults stay in place: an empty url, an empty title and a
        // shown toolbar.
        intent.extras?.let{
            url = it.getString(URL_KEY, "")
            pageTitle = it.getString(TITLE_KEY, "")
            isToolbarVisible = it.getBoolean(TOOLBAR_KEY, true)
        }
        configureUi()
        // Subclasses load the url themselves once their own set-up is done.
        if (javaClass == BaseWebActivity::class.java) web.loadUrl(url)
    }

    fun onTrailingClick() = finish()

    private fun configureUi(){
        binding.trailing.setOnClickListener{ onTrailingClick() }
        binding.title.text = pageTitle
        binding.toolbar.visibility = if(isToolbarVisible) View.VISIBLE else View.GONE
        web.apply {
            // The plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app, and DOM storage lets pages use localStorage.
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
        }
    }
}
