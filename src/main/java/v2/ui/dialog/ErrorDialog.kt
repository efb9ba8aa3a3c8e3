/*
 * Shows an error message in a non-cancelable bottom sheet, taking the text from the navigation
 * argument and falling back to a generic string when it is null or blank. The Configuration
 * travels as a parcelable navigation argument and is read lazily through navArgs in onViewCreated,
 * after onCreateView has set the binding. Tapping close posts an empty fragment result under
 * ON_CLICK_REQUEST_KEY to the parent fragment manager and then dismisses, so a listener registered
 * there learns that the error was acknowledged.
 */
package v2.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import md.letz.client.R
import md.letz.client.databinding.DialogErrorBinding

/**
 * A dialog used for displaying error messages.
 */
class ErrorDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * The tag of the fragments
         */
        const val TAG = "ErrorDialog"

        /**
         * The key for the [setFragmentResultListener] that will be
         * invoked when the user clicks on a "Close" button
         */
        const val ON_CLICK_REQUEST_KEY = "onClickRequestKey"
    }

    data class Configuration(
        val errorMessage: String? = null
    ) : Parcelable {
        /**
         * Reads back the single string that writeToParcel writes, so both sides must keep the same
         * field order if fields are added.
         */
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorMessage)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Configuration> {
            override fun createFromParcel(parcel: Parcel): Configuration {
                return Configuration(parcel)
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val args: ErrorDialogArgs by navArgs()

    private lateinit var binding: DialogErrorBinding

    override fun getTheme() = R.style.ModalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding initialization
        binding = DialogErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = args.configuration

        // Back presses and taps outside the sheet no longer close it, which leaves the close
        // button as the user's way out and keeps the result below from being skipped.
        isCancelable = false

        binding.errorMessage.text =
            if (config.errorMessage.isNullOrBlank()) {
                getString(R.string.alert_unknown_error)
            } else {
                config.errorMessage
            }

        binding.close.setOnClickListener {
            // The bundle carries no data; the request key alone is the signal. It is set before
            // dismiss, while the parent fragment manager is still reachable.
            parentFragmentManager.setFragmentResult(ON_CLICK_REQUEST_KEY, bundleOf())
            dismiss()
        }
    }
}
