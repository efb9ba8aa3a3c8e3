/*
 * Shows a QR image built from a navigation argument string, with the argument's name as its label.
 * onCreateView inflates the binding, and onViewCreated then runs the remaining steps in order.
 * First it logs a screen-view analytics event. Next it asks QrViewModel to build the image.
 * Finally it collects the view model's UI state while the view is started, passing each ShowQr
 * bitmap to showQr, which fills the label and loads the bitmap with Glide.
 */
package v2.ui.qr

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentQrBinding
import v2.ui.firebaseAnalytics

@AndroidEntryPoint
class QrFragment : Hilt_QrFragment() {

    companion object {
        private const val SCREEN_NAME = "QR Code"
    }

    private lateinit var binding: FragmentQrBinding
    private val viewModel by viewModels<QrViewModel>()
    private val args by navArgs<QrFragmentArgs>()

    /**
     * The dialog window uses this style instead of the default theme.
     */
    override fun getTheme() = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If firebaseAnalytics is null, no event is logged, and a null simpleName is sent as an
        // empty string.
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, SCREEN_NAME)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, this@QrFragment::class.simpleName ?: "")
        }

        binding.back.setOnClickListener { dismiss() }

        // This runs on every onViewCreated, so a recreated view asks for the image again.
        viewModel.generateQr(args.qrCode)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects on the fragment's own lifecycle while started
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only ShowQr states change the screen, and every other state is ignored.
                viewModel.uiState.collect {
                    if (it is QrUiState.ShowQr) showQr(it.image)
                }
            }
        }
    }

    private fun showQr(image: Bitmap?) {
        // A null bitmap leaves both the label and the image untouched.
        if (image == null) return
        binding.label.text = args.qrCodeName
        Glide
            .with(requireContext())
            .load(image)
            .centerCrop()
            .into(binding.qrImage)
    }
}
