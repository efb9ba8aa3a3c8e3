/*
 * Shows car classes as cards in a RecyclerView and reports taps with the tapped item and its bound
 * position. Each item is marked selected or not by its own isSelected flag. A selected card is
 * widened by animating its horizontal scale rather than its layout width, and its first inner
 * child is scaled by the inverse so the content keeps its width. Loading items show a shimmer in
 * place of their prices.
 */
package v2.ui.carclasseslist

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import md.letz.client.R
import md.letz.client.databinding.ItemCarClassBinding
import v2.data.externalmodel.ClassItem
import v2.data.network.model.common.TransportClassType

class CarClassAdapterV2(private val onItemClicked: (ClassItem, Int) -> Unit) :
    RecyclerView.Adapter<CarClassAdapterV2.CarClassViewHolder>() {

    private var carClasses: List<ClassItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun update(carClasses: List<ClassItem>) {
        // An empty list is ignored, so the previously shown classes stay on screen.
        if (carClasses.isNotEmpty()) {
            this.carClasses = carClasses
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarClassViewHolder {
        val binding = ItemCarClassBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarClassViewHolder, position: Int) {
        holder.onBind(carClasses[position], position)
    }

    override fun getItemCount() = carClasses.size

    inner class CarClassViewHolder(private val binding: ItemCarClassBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One animator per holder, reused across binds, pushes each 200 ms frame's value through
         * applyFrameScale.
         */
        private val scaleAnimator = ValueAnimator().apply {
            duration = 200
            interpolator = DecelerateInterpolator(1.4f)
            addUpdateListener { animator -> applyFrameScale(animator.animatedValue as Float) }
        }

        /**
         * Scales the frame by [frameScale] and the first child of the container
         * by the inverse, so the frame grows while its content keeps its width.
         */
        private fun applyFrameScale(frameScale: Float) {
            // The floor keeps the inverse finite: a scale of 0 becomes 0.0001, which gives an
            // inner scale of 10000.
            val safeScale = frameScale.coerceAtLeast(0.0001f)
            itemView.scaleX = safeScale
            val innerScale = 1f / safeScale
            // If the container has no children, only the frame is scaled.
            binding.carClassContainer.getChildAt(0)?.apply {
                scaleX = innerScale
            }
        }

        fun onBind(carClass: ClassItem, position: Int) {
            // Any running animation is stopped first, so that an animation from the holder's
            // previous item cannot overwrite the scale for this one.
            scaleAnimator.cancel()

            val resources = itemView.resources
            val baseWidth = resources.getDimensionPixelSize(R.dimen.car_class_item_width)
            val selectedWidth = resources.getDimensionPixelSize(R.dimen.car_class_item_width_selected)
            // The selected scale is the ratio of the two widths: for example, a base of 100 px and
            // a selected width of 120 px give 1.2.
            val scaleDelta = selectedWidth.toFloat() / baseWidth.toFloat()

            // Frame keeps the base layout width; the selected size comes from scaling.
            (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                if (lp.width != baseWidth) {
                    lp.width = baseWidth
                    itemView.requestLayout()
                }
            }
            // The pivot is the centre of the base width, so scaling widens the card equally on
            // both sides.
            itemView.pivotX = baseWidth / 2f

            val targetFrameScale = if (carClass.isSelected) scaleDelta else 1f

            // Animate towards the target scale; skip when no visible change is needed.
            val currentFrameScale = when {
                // A non-positive current scale is treated as 1.
                itemView.scaleX > 0f -> itemView.scaleX
                else -> 1f
            }
            // If the current scale is already within 0.001 of the target, it is applied directly:
            // for example, a card already at 1.2 that is still selected does not animate.
            if (abs(currentFrameScale - targetFrameScale) < 0.001f) {
                applyFrameScale(targetFrameScale)
            } else {
                // The start is clamped into the range from 1 to scaleDelta: for example, a
                // recycled view left at 1.5 with a scaleDelta of 1.2 animates from 1.2.
                val clampedStart = currentFrameScale.coerceIn(1f, scaleDelta)
                scaleAnimator.setFloatValues(clampedStart, targetFrameScale)
                scaleAnimator.start()
            }

            binding.carClassImage.setImageResource(
                IMAGE_RES_BY_TYPE[carClass.type] ?: TransportClassType.NONE.imageRes
            )
            binding.carClassLabel.text = carClass.name

            binding.carClassPriceWithoutDiscount.apply {
                visibility = if (carClass.priceWithoutDiscount.isNotEmpty()) View.VISIBLE else View.GONE
                // OR-ing in the strike-through flag leaves it unchanged when the view is rebound.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                setTextColor(itemView.context.getColor(R.color.colorTextLightBlack))
                alpha = 0.4f
            }

            binding.carClassPrice.text = carClass.price
            binding.carClassPriceWithoutDiscount.text = carClass.priceWithoutDiscount

            binding.priceLoading.apply {
                visibility = if (carClass.isLoading) View.VISIBLE else View.GONE
                if (carClass.isLoading) startShimmer() else stopShimmer()
            }

            // INVISIBLE keeps the price's space, so the card does not resize while the shimmer
            // shows.
            binding.carClassPrice.visibility = if (carClass.isLoading) View.INVISIBLE else View.VISIBLE
            // This replaces the visibility set a few lines above, so that a loading item hides the
            // old price as well.
            binding.carClassPriceWithoutDiscount.visibility =
                if (carClass.isLoading) View.INVISIBLE
                else if (carClass.priceWithoutDiscount.isNotEmpty()) View.VISIBLE else View.GONE

            // Both branches set every styled property, so a recycled holder never keeps the look
            // of its previous item.
            if (carClass.isSelected) {
                binding.carClassContainer.cardElevation = 10f
                binding.carClassImage.alpha = 1f
                binding.carClassLabel.alpha = 1f
                binding.carClassPrice.alpha = 1f
                TextViewCompat.setTextAppearance(binding.carClassLabel, R.style.Text_Bold_10)
                TextViewCompat.setTextAppearance(binding.carClassPrice, R.style.Text_Bold_10)
                TextViewCompat.setTextAppearance(binding.carClassPriceWithoutDiscount, R.style.Text_Bold_10)
                binding.carClassLabel.setTextColor(itemView.context.getColor(R.color.black))
                binding.carClassPrice.setTextColor(itemView.context.getColor(R.color.letz_main))
            } else {
                binding.carClassContainer.cardElevation = 0f
                binding.carClassImage.alpha = 1f
                binding.carClassLabel.alpha = 1f
                binding.carClassPrice.alpha = 1f
                TextViewCompat.setTextAppearance(binding.carClassLabel, R.style.Text_Regular_10)
                TextViewCompat.setTextAppearance(binding.carClassPrice, R.style.Text_Regular_10)
                TextViewCompat.setTextAppearance(binding.carClassPriceWithoutDiscount, R.style.Text_Regular_10)
                binding.carClassLabel.setTextColor(itemView.context.getColor(R.color.black))
                binding.carClassPrice.setTextColor(itemView.context.getColor(R.color.black))
            }

            itemView.setOnClickListener { view ->
                view.isEnabled = false
                onItemClicked(carClass, position)
                view.isEnabled = true
            }
        }
    }

    private companion object {
        /**
         * The map is keyed by each type's value; if two entries share a value, associate keeps the
         * later one.
         */
        val IMAGE_RES_BY_TYPE = TransportClassType.entries.associate { it.value to it.imageRes }
    }
}
