/*
 * Walks the app one activity at a time, starting from its launcher intent. start builds each
 * activity from the current intent and runs the main looper until that activity asks to start
 * another or three seconds pass. It then hands the activity to show and takes the queued intent as
 * the next one. show prints the texts that visibleTexts gathers depth-first from the decor view,
 * then writes a PNG of the same view. Native graphics mode gives drawToBitmap real pixels to save.
 */
package v2

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app from the manifest's launcher activity, against the backend
 * stand-in; each screen it reaches is printed with its visible texts and saved as a PNG under
 * target/screens/.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        // The loop ends when no activity was started, since nextStartedActivity is then null. It
        // also ends when the started intent names no component, such as an implicit intent, which
        // is then printed after the loop.
        while (intent?.component != null) {
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Lets the screen load what it asks of the backend.
            val settle = System.currentTimeMillis() + 3000
            // Stops early once an activity start is queued, so a screen that forwards at once is
            // not held for the full three seconds.
            waitUntil { System.currentTimeMillis() > settle || shadowOf(activity).peekNextStartedActivity() != null }
            // The prefix increment numbers screens from 1, and that number also orders the PNG
            // file names.
            show(activity, ++screen)
            intent = shadowOf(activity).nextStartedActivity
        }
        intent?.let { println("=== Then: $it") }
    }

    private fun show(activity: Activity, screen: Int) {
        val root = activity.window.decorView
        println("=== Screen $screen: ${activity.javaClass.simpleName}")
        visibleTexts(root).forEach { println("    $it") }
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so Android ignores the quality of 100. use closes the file stream even
        // if drawing or compressing throws.
        file.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    (saved ${file.path})")
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // An empty or blank text falls back to the hint, and a blank hint yields nothing. For
        // example, an empty field with the hint "Phone" lists "Phone".
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.toString() }?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
