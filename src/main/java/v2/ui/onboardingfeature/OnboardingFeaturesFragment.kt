/*
 * Shows onboarding feature pages in a ViewPager2 and moves the user on to order creation after the
 * last page. The fragment collects the view model's UI state, and each emission runs showFeature.
 * That call builds a new adapter, swaps the page-change callback and rebinds the button for the
 * new feature list. The callback switches the button label and tells the view model when the last
 * page is reached. The button either moves to the next page or, on the last page, navigates away.
 */
package v2.ui.onboardingfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentOnboardingFeaturesBinding
import v2.data.externalmodel.OnboardingFeatureModel

@AndroidEntryPoint
class OnboardingFeaturesFragment : Hilt_OnboardingFeaturesFragment() {

    private lateinit var binding: FragmentOnboardingFeaturesBinding
    private val viewModel: OnboardingFeaturesViewModel by viewModels()
    /**
     * Holds the callback that is currently registered, so the next showFeature call can remove it
     * before adding a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingFeaturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched in the view lifecycle scope
            this@OnboardingFeaturesFragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    showFeature(it.features)
                }
            }
        }
    }

    private fun showFeature(features: List<OnboardingFeatureModel>) {
        binding.viewPager.adapter = OnboardingFeaturesAdapter(this, features)
        // Without this step, each state emission would stack another callback that still holds an
        // older feature list.
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With three features, lastIndex is 2, so position 2 shows the OK label. An empty
                // list has a lastIndex of -1, which no position matches.
                if (features.lastIndex == position) {
                    viewModel.onLastPageSelected()
                    binding.button.setText(R.string.ok)
                } else {
                    binding.button.setText(R.string.next)
                }
                super.onPageSelected(position)
            }
        }.also { binding.viewPager.registerOnPageChangeCallback(it) }
        binding.button.setOnClickListener { button ->
            button.isEnabled = false
            if (binding.viewPager.currentItem == features.lastIndex) {
                val currentDestination = findNavController().currentDestination
                // Navigating only while this fragment is the current destination stops a late
                // second click from trying to run this action from another screen.
                if (currentDestination != null &&
                        currentDestination.id == R.id.onboardingFeaturesFragment) {
                    val action =
                        OnboardingFeaturesFragmentDirections.actionOnboardingFeaturesFragmentToCreateOrderFragmentV2()
                    findNavController().navigate(action)
                }
            } else {
                // The page change fires onPageSelected, which updates the button label.
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
            button.isEnabled = true
        }
    }
}
