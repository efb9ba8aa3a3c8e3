package v2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

/**
 * Text field with a clear button beside it. Callers reach the field through [input]; the button
 * shows only while there is text and empties the field on a tap. The layout's android:hint is
 * the field's hint.
 */
class ClearTextEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val input: EditText = EditText(context)

    private val clear: ImageView = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        clear.isVisible = false
        clear.setOnClickListener { input.setText("") }
        addView(clear, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        input.doAfterTextChanged { clear.isVisible = !it.isNullOrEmpty() }
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).apply {
            input.hint = getText(0)
            recycle()
        }
    }
}
