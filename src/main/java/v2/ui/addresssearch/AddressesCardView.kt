/*
 * Builds one address input row per entry of a list each time setInputAddresses is called, and
 * reports each row's focus, typing, clear and map-icon clicks to the caller by the row's index.
 * The rows are drawn as a vertical route: the first has a dot and the current-location hint, the
 * later ones a rounded square, and lines join neighbouring rows. The view keeps no copy of the
 * list and reports edits only through the callbacks.
 */
package v2.ui.addresssearch

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import md.letz.client.R
import md.letz.client.databinding.CardViewAddressesBinding
import md.letz.client.databinding.ViewInputAddressBinding
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.isValid
import v2.util.focusAndShowKeyboard

class AddressesCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: CardViewAddressesBinding =
        CardViewAddressesBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInputAddresses(
        addresses: List<Address>,
        focusableInputIndex: Int,
        onAddressInput: (AddressText: String, index: Int) -> Unit,
        onFocus: (index: Int) -> Unit,
        onDelete: (index: Int) -> Unit,
        onMapIconClicked: (index: Int) -> Unit
    ) {
        // Old rows and their listeners are removed first, so calling this again replaces the rows
        // instead of adding to them.
        binding.inputContainer.removeAllViews()
        addresses.forEachIndexed { index, address ->
            val inputBinding =
                ViewInputAddressBinding.inflate(
                    LayoutInflater.from(context),
                    binding.inputContainer,
                    false
                ).apply {
                    // For three addresses, row 0 shows only its bottom line, row 1 shows both
                    // lines and row 2 shows only its top line.
                    lineTop.isVisible = index != FIRST_ELEMENT_INDEX
                    lineBottom.isVisible = index != addresses.lastIndex

                    icon.setImageResource(
                        if (index == FIRST_ELEMENT_INDEX) {
                            R.drawable.ic_dot
                        } else {
                            R.drawable.ic_square_rounded
                        }
                    )
                    icon.setColorFilter(Color.BLACK)
                    addressInput.setHint(
                        if (index == FIRST_ELEMENT_INDEX) {
                            R.string.current_location
                        } else {
                            R.string.im_going_to
                        }
                    )

                    addressInput.setOnFocusChangeListener { view, hasFocus ->
                        if (hasFocus) {
                            onFocus(index)
                        }
                        // Reading focus from the view hides the map separator group again when
                        // focus leaves the row.
                        groupMapSeparator.isVisible = view.hasFocus()
                    }
                    // Only the row whose index equals focusableInputIndex takes focus; an index
                    // outside the list leaves every row unfocused.
                    if (index == focusableInputIndex) {
                        addressInput.requestFocus()
                        addressInput.focusAndShowKeyboard()
                    }
                    if (address.displayName.isNotBlank()) {
                        // Invalid addresses are shown as empty input; a trailing space is added when the house number is missing
                        var displayName = if (address.isValid()) {
                            if (address.streetHouse.isNotBlank()) {
                                address.displayName
                            } else {
                                "${address.displayName}$SPACE"
                            }
                        } else {
                            ""
                        }
                        addressInput.setText(displayName)
                        // The cursor goes to the end, after any added trailing space, so typing
                        // continues the shown text.
                        addressInput.setSelection(addressInput.text?.length ?: 0)
                    } else {
                        addressInput.setText("")
                    }
                    // The watcher is attached after the initial setText, so the preloaded text
                    // does not trigger onAddressInput.
                    addressInput.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) = Unit

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) = Unit

                        override fun afterTextChanged(s: Editable?) {
                            // Trailing whitespace is trimmed, so the space added above is not sent
                            // back: "Main St " is reported as "Main St".
                            onAddressInput(s.toString().trimEnd(), index)
                            clear.isVisible = s.isNullOrEmpty().not()
                        }
                    })
                    // Sets the clear button for the preloaded text, since the watcher only reacts
                    // to later changes.
                    clear.isVisible = addressInput.text.isNullOrEmpty().not()
                    clear.setOnClickListener {
                        // Clearing the text fires the watcher first, so onAddressInput("", index)
                        // is called before onDelete(index).
                        addressInput.setText("")
                        onDelete(index)
                    }
                    separatorHorizontal.isVisible = index != addresses.lastIndex

                    // Matches the map separator to any focus that requestFocus gave this row
                    // above.
                    groupMapSeparator.isVisible = addressInput.hasFocus()
                    mapIcon.setOnClickListener {
                        onMapIconClicked(index)
                    }
                }

            // Rows are added in list order, so each child's position equals the index passed to
            // the callbacks.
            binding.inputContainer.addView(inputBinding.root)
        }
    }

    companion object {
        private const val FIRST_ELEMENT_INDEX = 0
        private const val SPACE = " "
    }
}
