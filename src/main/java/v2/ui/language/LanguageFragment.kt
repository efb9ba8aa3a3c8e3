/*
 * Shows the locales from LanguageViewModel as tappable rows, and restarts the app through the
 * splash screen once the state turns to Close. The view model's uiState is collected while the
 * view exists. Every ShowLanguages emission rebuilds all rows from scratch, and a tap on an
 * unselected row passes its locale to selectLanguage.
 */
package v2.ui.language

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentLanguageBinding
import v2.ui.splash.SplashActivity

@AndroidEntryPoint
class LanguageFragment : Hilt_LanguageFragment() {

    private val viewModel: LanguageViewModel by viewModels()

    private lateinit var binding: FragmentLanguageBinding

    companion object {
        const val TAG: String = "LanguageFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The lateinit binding is assigned here before onViewCreated runs, which reads it for the
        // back button and the row container.
        binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Collect UI state from ViewModel and render content
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it is cancelled when the view is
            // destroyed and starts again with a fresh view.
            viewModel.uiState.collect { uiState ->
                when (uiState) {
                    is LanguageUiState.ShowLanguages -> {
                        // Clear any existing items
                        binding.languageContainer.removeAllViews()

                        uiState.languages.forEachIndexed { index, locale ->
                            val resourceStringId = getStringResId("language_${locale.language}")
                            val localisedName = if (resourceStringId != 0) {
                                getString(resourceStringId)
                            } else {
                                ""
                            }

                            val checkedRes = if (index == uiState.selectedLanguageIndex) {
                                R.drawable.ic_round_checked
                            } else {
                                R.drawable.ic_round_unchecked
                            }

                            // The root is passed only so the row's layout parameters are resolved.
                            // attachToRoot is false because the row is added to languageContainer
                            // below.
                            val itemView = layoutInflater.inflate(
                                R.layout.item_language,
                                binding.root,
                                false
                            )
                            itemView.findViewById<ImageView>(R.id.checkedImage).setImageResource(checkedRes)
                            itemView.findViewById<TextView>(R.id.languageLabel).text = localisedName

                            itemView.setOnClickListener {
                                // Tapping the row that is already checked does nothing. The
                                // comparison uses the state captured when this row was built.
                                if (index != uiState.selectedLanguageIndex) {
                                    viewModel.selectLanguage(locale)
                                }
                            }

                            binding.languageContainer.addView(itemView)
                        }
                    }

                    is LanguageUiState.Close -> {
                        SplashActivity.start(requireActivity())

                        // Below API 33 the process is terminated after starting the splash screen
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            Runtime.getRuntime().exit(0)
                        }
                    }
                }
            }
        }
    }

    private fun getStringResId(resName: String): Int {
        // Looks up a string by name at runtime in the app's own package and returns 0 if none
        // matches.
        return resources.getIdentifier(resName, "string", requireContext().packageName)
    }
}
