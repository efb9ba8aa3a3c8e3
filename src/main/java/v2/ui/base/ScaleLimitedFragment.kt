/*
 * Base fragment that caps the font scale at 1.3 when it attaches, so text in subclasses grows no
 * larger than that.
 */
package v2.ui.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.fragment.app.Fragment

abstract class ScaleLimitedFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        adjustFontScale(context)
    }

    private fun adjustFontScale(context: Context) {
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        // Only scales above the cap are changed. A scale of 1.5 becomes 1.3, while 1.0 or 1.3
        // leave the configuration as it is.
        if (configuration.fontScale > MAX_FONT_SCALE) {
            configuration.fontScale = MAX_FONT_SCALE
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    companion object {
        private const val MAX_FONT_SCALE = 1.3f
    }
}
