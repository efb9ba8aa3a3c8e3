/*
 * Feeds a ViewPager2 with one OnboardingFeatureFragment per model, in list order. The page count
 * is the size of features, and each page gets its model through newInstance arguments.
 */
package v2.ui.onboardingfeature

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import v2.data.externalmodel.OnboardingFeatureModel

class OnboardingFeaturesAdapter(private val fragment: Fragment, private val features: List<OnboardingFeatureModel>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return features.size
    }

    override fun createFragment(position: Int): Fragment {
        return OnboardingFeatureFragment.newInstance(
            feature = features[position]
        )
    }
}
