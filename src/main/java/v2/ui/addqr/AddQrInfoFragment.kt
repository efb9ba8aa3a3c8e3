/*
 * A bottom sheet that takes a QR code from its navigation arguments, asks for a name and PIN, and
 * returns all three as a QrInfo through the fragment result API. The binding is assigned in
 * onCreateView and used from onViewCreated on. Select starts disabled and is enabled only while
 * the name is not blank. Both Select and the keyboard Done action on the PIN field publish the
 * result and then dismiss. Back dismisses without publishing anything.
 */
package v2.ui.addqr

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import md.letz.client.R
import md.letz.client.databinding.FragmentAddQrInfoBinding
import v2.data.externalmodel.QrInfo
import v2.ui.dialog.setExpandedDialog

class AddQrInfoFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Callers listen on QR_INFO_REQUEST_KEY and read the QrInfo from the result bundle under
         * QR_INFO_KEY.
         */
        const val QR_INFO_REQUEST_KEY = "qrInfoRequestKey"
        const val QR_INFO_KEY = "qrInfoKey"
    }

    private lateinit var binding: FragmentAddQrInfoBinding

    private val args: AddQrInfoFragmentArgs by navArgs()

    override fun getTheme(): Int = R.style.ModalBottomSheetDialogTheme_Transparent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentAddQrInfoBinding.inflate(
        inflater,
        container,
        false
    ).also {
        this.binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUi()
        setListeners()
    }

    private fun setupUi() {
        // Outside taps and system back cannot close the sheet, so the back button is the only way
        // to leave without a result.
        isCancelable = false
        // Set full height dialog
        requireDialog().setExpandedDialog()
        binding.select.isEnabled = false
    }

    private fun setListeners() {
        binding.back.setOnClickListener {
            dismiss()
        }
        binding.pinInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.select.isEnabled) {
                setResult()
                dismiss()
            }
            // Returning false even after handling lets the default editor action processing still
            // run.
            return@setOnEditorActionListener false
        }
        binding.select.setOnClickListener {
            setResult()
            dismiss()
        }
        binding.nameInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // empty implementation
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // empty implementation
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only the name decides whether the form can be sent, so an empty PIN is
                    // accepted.
                    binding.select.isEnabled = !s.isNullOrBlank()
                }
            }
        )
    }

    private fun setResult() {
        val result = QrInfo(
            name = binding.nameInput.text.toString(),
            pin = binding.pinInput.text.toString(),
            qrCode = args.qrCode
        )
        setFragmentResult(
            QR_INFO_REQUEST_KEY,
            bundleOf(QR_INFO_KEY to result)
        )
    }
}
