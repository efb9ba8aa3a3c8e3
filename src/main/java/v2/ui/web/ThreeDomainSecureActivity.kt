/*
 * Loads a url without a toolbar and lets the page close the screen. The activity is exposed to
 * page scripts as the object named Android, and a script calling closeView sets RESULT_OK and
 * finishes. A caller that started getIntent for a result therefore receives OK.
 */
package v2.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface

class ThreeDomainSecureActivity : BaseWebActivity() {

    companion object{
        fun getIntent(context: Context, url: String): Intent {
            val intent = Intent(context, ThreeDomainSecureActivity::class.java)
            // If an instance is already on top of the task, it is reused rather than a second one
            // being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(URL_KEY, url)
            intent.putExtra(TOOLBAR_KEY, false)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        web.run {
            // Added before loadUrl so that the first page loaded can already reach the object.
            addJavascriptInterface(this@ThreeDomainSecureActivity, "Android")
            settings.javaScriptEnabled = true
            loadUrl(this@ThreeDomainSecureActivity.url)
        }
    }

    @JavascriptInterface
    fun closeView() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
