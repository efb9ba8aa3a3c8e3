/*
 * Builds a bottom sheet with a title and one text button for each ButtonConfig in the navigation
 * arguments, added to the button container in list order. Each button runs its optional callback
 * and then dismisses the sheet. ButtonConfig writes only buttonText to a parcel, so an instance
 * rebuilt through createFromParcel has a null onButtonClick, and its button only closes the sheet.
 * Args are read lazily through navArgs inside onViewCreated, after onCreateView has created the
 * binding.
 */
package v2.ui.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import md.letz.client.R
import md.letz.client.databinding.FragmentGenericMultiChoiceBottomSheetStandardDialogBinding

class MultiChoiceBottomDialog() : BottomSheetDialogFragment() {

    class ButtonConfig(
        val buttonText: String,
        val onButtonClick: (() -> Unit)? = null,
    ) : Parcelable {
        /**
         * Reads the one field that writeToParcel writes; the !! throws if a null string comes back
         * from the parcel.
         */
        private constructor(parcel: Parcel) : this(
            buttonText = parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(buttonText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ButtonConfig> {
            override fun createFromParcel(parcel: Parcel): ButtonConfig {
                return ButtonConfig(parcel)
            }

            override fun newArray(size: Int): Array<ButtonConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    private val args: MultiChoiceBottomDialogArgs by navArgs()

    private lateinit var binding: FragmentGenericMultiChoiceBottomSheetStandardDialogBinding

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Binding initialization
        binding = FragmentGenericMultiChoiceBottomSheetStandardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A fresh binding is inflated for every view, so buttons added here never pile up on an old
     * container.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = args.title
        addButtons()
    }

    private fun addButtons() {
        // An empty list leaves only the title. Each item is inflated against the container for its
        // layout params, with attachToRoot false, then added explicitly.
        args.buttonConfigs.forEach { config ->
            val view = layoutInflater
                .inflate(R.layout.item_multi_choice_text_button, binding.buttonContainer, false) as TextView
            view.text = config.buttonText
            view.setOnClickListener {
                // A null callback is skipped, so the tap only dismisses the sheet.
                config.onButtonClick?.invoke()
                dismiss()
            }
            binding.buttonContainer.addView(view)
        }
    }

    companion object {
        /**
         * The tag of the fragments
         */
        const val TAG = "MultiChoiceBottomDialog"
    }
}
