/*
 * Shows a non-cancelable bottom sheet with a progress message, indicating that work is under way.
 * The message comes from the constructor rather than from fragment arguments, and when it is null
 * or blank the default progress string is shown. The sheet cannot be closed by the user, so
 * whoever shows it, typically under TAG, must also dismiss it when the work is done.
 */
package v2.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import md.letz.client.R
import md.letz.client.databinding.LoadingDialogBinding

/**
 * A dialog used for displaying loading, indicating that some (async) action is in progress.
 */
class LoadingDialog(private val message: String? = null) : BottomSheetDialogFragment() {

    companion object {
        /**
         * The tag of the fragments
         */
        const val TAG = "LoadingDialog"
    }

    private lateinit var binding: LoadingDialogBinding

    override fun getTheme() = R.style.ModalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding initialization
        binding = LoadingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With cancel disabled, back presses and outside taps leave the sheet open; it stays until
        // code calls dismiss on it.
        isCancelable = false

        binding.message.text =
            if (message.isNullOrBlank()) {
                getString(R.string.dialog_progress_text)
            } else {
                message
            }
    }
}
