/*
 * A ConstraintLayout row that inflates its own layout with an icon, a title and an image switcher
 * showing a checked or unchecked drawable. The isChecked property drives the switcher image.
 * setIcon and setTitle fill in the rest of the row.
 */
package v2.ui.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import md.letz.client.R
import md.letz.client.databinding.ViewOptionItemBinding

class OptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding = ViewOptionItemBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean = false
        set(value) {
            // Every assignment reloads the drawable, even when the value does not change.
            binding.switcher.setImageResource(if (value) R.drawable.ic_options_checked else R.drawable.ic_options_unchecked)
            field = value
        }

    init {
        // The factory has to be installed before the first setImageResource below, since the
        // switcher needs ImageViews to show the image in.
        binding.switcher.setFactory {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
        }
        binding.switcher.setImageResource(if (isChecked) R.drawable.ic_options_checked else R.drawable.ic_options_unchecked)
    }

    fun setIcon(icon: Int?) {
        // A null icon leaves whatever icon the layout already shows.
        icon?.let {
            binding.icon.setImageResource(it)
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }
}
