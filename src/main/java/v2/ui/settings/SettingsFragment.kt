/*
 * Runs the settings screen: it inflates the layout binding, wires the back, language and
 * do-not-call rows, and renders each SettingsUiState the view model emits. A tap on the
 * do-not-call row disables it and calls onMuteClick; only a later state with isLoading false
 * enables it again. While isLoading is true a loading dialog is shown. The language label comes
 * from a string resource whose name is built from the locale's language code.
 */
package v2.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentSettingsBinding
import v2.ui.dialog.LoadingDialog
import v2.ui.dialog.dismissIfAdded

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives view
     * recreation and configuration changes.
     */
    internal val viewModel: SettingsViewModel by viewModels()

    /**
     * lazy keeps one dialog instance, so the isAdded checks below always refer to the same dialog.
     */
    internal val loading: LoadingDialog by lazy { LoadingDialog() }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three steps read binding, which onCreateView has already set by this point.
        setClickListeners()
        observe()
        setBuildNumber()
    }

    private fun setClickListeners() {
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.languageContainer.setOnClickListener {
            findNavController()
                .navigate(SettingsFragmentDirections.actionSettingsFragmentToLanguageFragment())
        }

        // Disabled until the view model reports that loading has finished
        binding.doNotCallContainer.setOnClickListener { view ->
            view.isEnabled = false
            viewModel.onMuteClick()
        }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED, so no dialog is shown while the fragment is stopped,
            // and the latest state is applied again when it starts.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState
                    .collect { uiState ->
                        when {
                            // showNow commits at once, so isAdded is already true for the next
                            // emission and repeated loading states never add a second dialog.
                            uiState.isLoading -> if (!loading.isAdded) loading.showNow(childFragmentManager, "LoadingDialog")
                            else -> {
                                // A non-loading state also clears the disabled state left by a
                                // do-not-call tap.
                                loading.dismissIfAdded()
                                binding.doNotCallContainer.isEnabled = true
                            }
                        }

                        // For example, a locale with language "ro" looks up "language_ro";
                        // getIdentifier returns 0 when no such resource exists, and the label then
                        // keeps its previous text.
                        getStringResId("language_${uiState.currentLocale.language}")
                            .takeIf { it != 0 }?.let {
                                binding.language.setText(it)
                            }
                        binding.doNotCallSwitcher.setImageResource(
                            if (uiState.isMuteCalls) R.drawable.ic_options_checked
                            else R.drawable.ic_options_unchecked
                        )
                    }
            }
        }
    }

    /**
     * Resolves a resource by name at runtime and returns 0 when it is not found; requireContext
     * throws if the fragment is not attached.
     */
    internal fun getStringResId(resName: String) =
        resources.getIdentifier(resName, "string", requireContext().packageName)

    private fun setBuildNumber() {
        val build =
            "Ridely. Version 2.0.65 (65)\n${
                getString(
                    R.string.copyright
                )
            }"
        binding.buildVersion.setText(build)
    }
}
