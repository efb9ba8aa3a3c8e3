/*
 * Shows one onboarding feature page. newInstance stores an OnboardingFeatureModel in the fragment
 * arguments, and onViewCreated reads it back to fill the title, description and option text and to
 * load an SVG image with Glide. When the model has both an action name and an action URL, the
 * option text ends in a tappable line that opens that URL in CommonWebActivity.
 */
package v2.ui.onboardingfeature

import android.graphics.drawable.PictureDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import md.letz.client.R
import md.letz.client.databinding.FragmentOnboardingFeatureBinding

import v2.data.externalmodel.OnboardingFeatureModel
import v2.glide.SvgSoftwareLayerSetter
import v2.ui.base.ScaleLimitedFragment
import v2.ui.web.CommonWebActivity

class OnboardingFeatureFragment : ScaleLimitedFragment() {

    private lateinit var binding: FragmentOnboardingFeatureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingFeatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            val feature: OnboardingFeatureModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_FEATURE, OnboardingFeatureModel::class.java)
            } else {
                args.getParcelable(ARG_FEATURE)
            }

            // If the arguments or the model are missing, the views keep whatever the layout
            // defines.
            feature?.let {
                binding.title.text = it.title
                binding.description.text = it.description
                binding.options.text = setOptionsText(it)

                // Glide.with(this) ties the request to this fragment's lifecycle. The image is
                // decoded as a PictureDrawable, with SvgSoftwareLayerSetter attached as the
                // request listener.
                Glide.with(this)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgSoftwareLayerSetter())
                    .load(it.svgUrl)
                    .into(binding.image)
            }
        }
    }

    private fun setOptionsText(feature: OnboardingFeatureModel): SpannedString {
        val spannable = SpannableStringBuilder()
        // Each option goes on its own line, and an empty list yields empty text.
        spannable.append(feature.options.joinToString(separator = "\n"))
        if (feature.actionName != null && feature.actionUrl != null) {
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = resources.getColor(R.color.link, null)
                    ds.isUnderlineText = true
                }

                override fun onClick(widget: View) {
                    requireContext().let {
                        CommonWebActivity.launch(it, null, feature.actionUrl)
                    }
                }
            }

            spannable.append("\n${feature.actionName}")
            // The span start counts back from the new end. For example, options text of length 10
            // plus "\nGo" gives length 13, so the span covers 11 to 13 and leaves out the newline.
            val startIdx = spannable.length - feature.actionName.length
            spannable.setSpan(clickableSpan, startIdx, startIdx + feature.actionName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        binding.options.movementMethod = LinkMovementMethod.getInstance()
        return SpannedString(spannable)
    }

    companion object {
        private const val ARG_FEATURE = "GenericPromoModel"

        fun newInstance(feature: OnboardingFeatureModel): Fragment {
            return OnboardingFeatureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FEATURE, feature)
                }
            }
        }
    }
}
