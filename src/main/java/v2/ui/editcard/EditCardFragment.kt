/*
 * Shows a dialog for renaming one saved card that arrives as a navigation argument, and hands the
 * renamed card back to whoever opened it. onViewCreated fills the input from the card, then
 * setListeners wires the back, text-change and save handling. The save button is enabled only
 * while the text is not blank. On save, a copy of the card with the new name is posted as a
 * fragment result under EDIT_CARD_REQUEST_KEY, and the dialog is dismissed.
 */
package v2.ui.editcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import md.letz.client.R
import md.letz.client.databinding.FragmentEditCardBinding
import v2.data.externalmodel.UserCard
import v2.ui.dialog.setExpandedDialog

@AndroidEntryPoint
class EditCardFragment : Hilt_EditCardFragment() {

    private val args: EditCardFragmentArgs by navArgs()
    private lateinit var binding: FragmentEditCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (val userCard = args.userCard) {
            is UserCard.BankCard -> {
                // A bank card whose alias equals its last digits (compared case-sensitively) is
                // treated as unnamed. With lastDigits "4821" and alias "4821" the field starts
                // empty, while alias "Salary" is shown as is.
                val name =
                    if (userCard.lastDigits.equals(userCard.alias, false)) "" else userCard.alias
                binding.cardNameInput.input.setText(name)
            }
            is UserCard.QrCard -> {
                val name = userCard.name
                binding.cardNameInput.input.setText(name)
            }
        }
        setListeners()
    }

    private fun setListeners() {
        with(binding) {
            back.setOnClickListener { dismiss() }
            binding.cardNameInput.input
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        binding.save.isEnabled = !s.isNullOrBlank()
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            save.setOnClickListener {
                // Disabled at once so a second tap cannot post the result twice before the dialog
                // closes.
                it.isEnabled = false
                val alias = binding.cardNameInput.input.text.toString()
                // Only the name changes: a bank card takes the text as its alias, a QR card as its
                // cardName, and copy keeps every other field.
                val userCard = when (val userCard = args.userCard) {
                    is UserCard.BankCard -> userCard.copy(alias = alias)
                    is UserCard.QrCard -> userCard.copy(cardName = alias)
                }
                setFragmentResult(
                    EDIT_CARD_REQUEST_KEY,
                    bundleOf(USER_CARD_KEY to userCard)
                )
                dismiss()
            }
        }
        requireDialog().setExpandedDialog()
    }

    override fun getTheme(): Int {
        return R.style.ModalBottomSheetDialogTheme_Transparent
    }

    companion object {
        const val EDIT_CARD_REQUEST_KEY = "editCardRequestKey"
        const val USER_CARD_KEY = "cardKey"
    }
}
