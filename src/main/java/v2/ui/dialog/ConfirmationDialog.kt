/*
 * Shows a bottom-sheet confirmation prompt with a message and two buttons, all set by a parcelable
 * Configuration that arrives as a navigation argument. onCreateView inflates the layout binding,
 * and onViewCreated then reads the configuration through navArgs. It applies the cancel flag and
 * the texts, and wires each button to its callback with the dialog itself as the argument. The
 * binding must be assigned in onCreateView before onViewCreated touches it.
 */
package v2.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import md.letz.client.R
import md.letz.client.databinding.FragmentConfirmationBinding

class ConfirmationDialog : BottomSheetDialogFragment() {
    data class Configuration(
        val withImage: Boolean = false,
        val message: String,
        val positiveButtonText: String,
        val negativeButtonText: String,
        val onPositiveClicked: (BottomSheetDialogFragment) -> Unit = {},
        val onNegativeClicked: (BottomSheetDialogFragment) -> Unit = {},
        val isCancellable: Boolean = false,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Booleans go into the parcel as 1 or 0, and the write order (withImage, message,
            // positive text, negative text, isCancellable) must match the read order in
            // createFromParcel exactly.
            parcel.writeInt(if (withImage) 1 else 0)
            parcel.writeString(message)
            parcel.writeString(positiveButtonText)
            parcel.writeString(negativeButtonText)
            parcel.writeInt(if (isCancellable) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Click callbacks are not parcelled; restored instances get callbacks that only dismiss.
        companion object CREATOR : Parcelable.Creator<Configuration> {
            override fun createFromParcel(parcel: Parcel): Configuration {
                // Reads fields in the same order they were written; a null string slot makes the
                // !! throw a NullPointerException instead of building a half-filled configuration.
                return Configuration(
                    parcel.readInt() != 0, // withImage
                    parcel.readString()!!, // message
                    parcel.readString()!!, // positiveButtonText
                    parcel.readString()!!, // negativeButtonText
                    onPositiveClicked = { it.dismiss() },
                    onNegativeClicked = { it.dismiss() },
                    isCancellable = parcel.readInt() != 0, // isCancellable
                )
            }

            override fun newArray(size: Int): Array<Configuration?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentConfirmationBinding
    /**
     * The navArgs delegate builds the args lazily from this fragment's arguments Bundle on first
     * access, so it is read only once the view exists.
     */
    private val args: ConfirmationDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val configuration = args.configuration
        // DialogFragment.isCancelable controls whether back presses and outside touches dismiss
        // the sheet; with the default of false, only the callbacks can close it.
        isCancelable = args.configuration.isCancellable

        binding.message.text = configuration.message

        binding.positiveButton.apply {
            text = configuration.positiveButtonText
            setOnClickListener {
                // The dialog does not dismiss itself on a click, so the callback receives the
                // fragment and must call dismiss() if the sheet should close.
                configuration.onPositiveClicked.invoke(this@ConfirmationDialog)
            }
        }

        binding.negativeButton.apply {
            text = configuration.negativeButtonText
            setOnClickListener {
                configuration.onNegativeClicked.invoke(this@ConfirmationDialog)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.ModalBottomSheetDialogTheme
    }

    companion object {
        const val TAG = "ConfirmationFragment"
        /**
         * Matches the "configuration" key under which ConfirmationDialogArgs stores and reads the
         * argument.
         */
        const val CONFIGURATION_KEY = "configuration"
    }
}
