/*
 * Collects helpers used across screens: view and window geometry, URL and call intents, permission
 * checks, version-aware Bundle reads, guarded navigation, deferred keyboard display, arrival-text
 * decoration, unit conversion and coroutine cancellation. Most helpers branch on
 * Build.VERSION.SDK_INT to pick the platform API the device offers. A process-wide AtomicInteger
 * backs sequenceId, and shared constants close the file.
 */
package v2.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.Job

import md.letz.client.R

/**
 * Returns the view's centre in window coordinates; e.g. a 100×40 view at window position (20, 300)
 * yields (70, 320).
 */
fun Context.getViewCenterCoordinate(view: View): Pair<Int, Int> {
    val intArray = IntArray(2)
    view.getLocationInWindow(intArray)
    val x = intArray[0] + view.width / 2
    val y = intArray[1] + view.height / 2
    return x to y
}

fun Context.openUrlInChooser(url: String, title: String = "Open with") {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val chooser = Intent.createChooser(intent, title)
    // Resolution is checked on the plain VIEW intent rather than the chooser, and a toast is shown
    // when no activity can open the URL.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(chooser)
    } else {
        Toast.makeText(this, "No app found to handle the link", Toast.LENGTH_SHORT).show()
    }
}


fun Context.startIntentActionCall(phoneNumber: String) {
    // Without CALL_PHONE granted this returns silently, because starting ACTION_CALL requires that
    // permission.
    if (!checkPermission(Manifest.permission.CALL_PHONE)) return
    val intentCall = Intent(
        Intent.ACTION_CALL,
        Uri.parse("tel: $phoneNumber")
    )
    startActivity(intentCall)
}

fun Context.checkPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * On API 30+ reads the current window bounds; older devices fill DisplayMetrics from the default
 * display. Without a WindowManager the result is 0 on the new path and the unfilled metrics height
 * on the old one.
 */
fun Context.getWindowHeight(): Int {
    val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager?.currentWindowMetrics
        windowMetrics?.bounds?.height() ?: 0
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay
            ?.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

/**
 * On API 33+ uses the type-checked getter; older versions cast each element to T, so an element of
 * another type makes the cast throw. A missing key gives null.
 */
inline fun <reified T : Parcelable> Bundle.getArrayObjects(key: String): Array<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArray(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArray(key)?.map { it as T }?.toTypedArray()
    } as Array<T>?

inline fun <reified T : Any> Bundle.getObject(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as T?
    }

/**
 * Unlike getObject, the pre-33 branch uses a safe cast, so a value of another type gives null
 * instead of throwing.
 */
inline fun <reified T: Serializable> Bundle.getSerializableObject(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }


/**
 * Runs the block only while the current destination id equals fromResId, so a call arriving after
 * the screen has already moved on does nothing.
 */
fun Fragment.navigate(fromResId: Int, block: (NavController).() -> Unit) {
    val destinationIsNow = findNavController().currentDestination
    if (destinationIsNow?.id == fromResId) block(findNavController())
}

/**
 * Shows the soft keyboard only for a view that holds focus, posting the request to the view's
 * message queue instead of calling it inline.
 */
private fun showTheKeyboardNow(view: View) {
    if (view.isFocused) {
        view.post {
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                view,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }
}

/**
 * if you want to immediately show the keyboard after adding the fragment
 * and the edit text field is not in focus after adding the fragment.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    // If the window has no focus yet, a one-shot listener waits for focus gain, shows the keyboard
    // and then unregisters itself; focus-loss events are ignored.
    if (hasWindowFocus()) showTheKeyboardNow(this)
    else viewTreeObserver.addOnWindowFocusChangeListener(
        object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    showTheKeyboardNow(this@focusAndShowKeyboard)
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
}

/**
 * Puts a right-triangle image span over every '•' in the text; e.g. "10:00 • 10:20" gets one span
 * covering index 6 only. Centre alignment is used from API 30, bottom alignment below that.
 */
fun Context.modifyArrival(arrival: String): Spannable {
    val alignment = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        ImageSpan.ALIGN_CENTER
    } else ImageSpan.ALIGN_BOTTOM

    val spannable = SpannableString(arrival)

    val spanPositions = arrival.mapIndexedNotNull { index, char ->
        if (char == '•') index else null
    }

    if (spanPositions.isNotEmpty()) {
        spanPositions.forEach {
            val span = ImageSpan(this, R.drawable.ic_triangle_right, alignment)
            spannable.setSpan(span, it, it + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return spannable
}

/**
 * Divides by the system display density, not a given context's; e.g. 300 at density 2.0 gives 150.
 */
val Number.toDp: Float
    get() = this.toFloat() / Resources.getSystem().displayMetrics.density

/**
 * Multiplies by the context's density; e.g. 16 at density 3.0 gives 48 pixels.
 */
fun Int.dpToPx(context: Context): Float {
    val density = context.resources.displayMetrics.density
    return this * density
}

/**
 * Whole seconds since the Unix epoch; integer division drops the millisecond remainder.
 */
fun getCurrentTimeSec(): Long = (System.currentTimeMillis() / MS_IN_SEC)

fun Job.cancelIfActive() {
    if (isActive) {
        cancel()
    }
}

/**
 * Each read returns the next value counting up from 1, incremented atomically, so concurrent
 * readers get distinct ids.
 */
val sequenceId: Int get() = idSequence.getAndIncrement()
private val idSequence = AtomicInteger(1)

const val EMPTY = ""
const val SCHEME_PACKAGE = "package"
const val TIME_DATE_FORMAT = "HH:mm, EEE, dd MMM"
const val REQUEST_DELAY_MS = 500L
const val SET_PORCH_DELAY_MS = 300L
const val DEFAULT_DELAY_ANIM_MS = 300L
const val MS_IN_SEC = 1_000
const val SHOULD_UPDATE = "SHOULD_UPDATE"
