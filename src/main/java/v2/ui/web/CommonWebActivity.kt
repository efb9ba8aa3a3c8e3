/*
 * Shows a url in the base web screen with JavaScript turned on. launch mirrors the base arguments
 * but targets this class, and onCreate loads the page only after super.onCreate has filled web and
 * url.
 */
package v2.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle

class CommonWebActivity : BaseWebActivity() {
    companion object{
        fun launch(context: Context, title: String? = null, url: String, isToolbarVisible: Boolean = true){
            val intent = Intent(context, CommonWebActivity::class.java)
            title?.let { intent.putExtra(TITLE_KEY, it) }
            intent.putExtra(URL_KEY, url)
            intent.putExtra(TOOLBAR_KEY, isToolbarVisible)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        web.settings.javaScriptEnabled = true
        web.loadUrl(url)
    }
}
