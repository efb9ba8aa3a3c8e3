/*
 * Edits one favourite address, with alias, address, porch and comment fields, against
 * DetailsFavoriteAddressesViewModel. Each edit to alias, comment or porch, and each address that
 * arrives through a fragment result, sends all four current values to onDetailsChanged; the view
 * model answers through saveButtonUiState, which enables Save. Save and delete are passed on to
 * the view model. Its uiState fills the fields and drives a reused loading dialog, an error dialog
 * reached by navigation, and on success a "SHOULD_UPDATE" result followed by popping the back
 * stack.
 */
package v2.ui.favoriteaddressesdetails

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.R
import md.letz.client.databinding.FragmentDetailsFavoriteAddressesBinding
import v2.data.externalmodel.address.Address
import v2.ui.dialog.ErrorDialog
import v2.ui.dialog.ErrorDialogDirections
import v2.ui.dialog.LoadingDialog

@AndroidEntryPoint
class DetailsFavoriteAddressesFragment: Hilt_DetailsFavoriteAddressesFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentDetailsFavoriteAddressesBinding
    private val viewModel: DetailsFavoriteAddressesViewModel by viewModels()

    /**
     * Stays null until the first loading state, then the same instance is kept so later loading
     * states reuse it.
     */
    private var loading: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailsFavoriteAddressesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Text watchers are attached before the collectors start, so the fields that setAddressData
     * fills from the first state also report through the watchers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setOnClickListeners()
        observe()
    }

    private fun observe() {
        // The collect block is cancelled when the view drops below STARTED and runs again each
        // time it returns there.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.saveButtonUiState.collect {
                    binding.save.isEnabled = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission applies all fields in order: delete visibility, address, loading,
                // error, then success, which may leave the screen.
                viewModel.uiState.collect { uiState ->
                    binding.imageButtonDelete.visibility = if (uiState.isDeleteVisible) View.VISIBLE else View.GONE
                    // A null address leaves whatever the fields already hold.
                    uiState.address?.let {
                        setAddressData(it)
                    }
                    onLoading(uiState.isLoading)
                    uiState.error?.let {
                        onError(it)
                    }
                    onSuccess(uiState.isSuccess)
                }
            }
        }

        // Takes the Parcelable under "address". API 33 and later use the typed overload; older
        // versions use the untyped one.
        setFragmentResultListener("onAddressSelected") { _, bundle ->
            val address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("address", Address::class.java)
            } else {
                bundle.getParcelable<Address>("address")
            }

            if (address != null) {
                    // Sends the new address's displayName with the alias, comment and porch
                    // currently on screen, before the porch is cleared.
                    viewModel.onDetailsChanged(
                        binding.alias.text.toString(),
                        address.displayName,
                        binding.textViewComment.text.toString(),
                        binding.textEditPorch.text.toString()
                    )
                    // Clearing fires the porch watcher, which reports an empty porch together with
                    // the address text still on screen.
                    binding.textEditPorch.text.clear() // Clear the porch field
                    setAddressData(address) // Update the UI with the new address
                    viewModel.onAddressSelected(address)

            }

        }
        // Handles the same update as "onAddressSelected", but does not send the values to
        // onDetailsChanged before clearing the porch.
        setFragmentResultListener("addressRequestKey") { _, bundle ->
            // Retrieve the selected address
            val selectedAddress = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("selectedAddress", Address::class.java)
            } else {
                bundle.getParcelable<Address>("selectedAddress")
            }

            if (selectedAddress != null) {
                binding.textEditPorch.text.clear() // Clear the porch field
                setAddressData(selectedAddress) // Update the UI with the new address
                viewModel.onAddressSelected(selectedAddress)
            }
        }

    }



    private fun setOnClickListeners() {

        binding.imageButtonDelete.setOnClickListener {
            viewModel.removeAddress()
        }
        // displayName is read from textViewAddress, so it holds the text produced by
        // formatDisplayName, not the raw Address.displayName.
        binding.save.setOnClickListener {
            viewModel.onSave(
                addressName = binding.alias.text.toString(),
                displayName = binding.textViewAddress.text.toString(),
                comment = binding.textViewComment.text.toString(),
                porch = binding.textEditPorch.text.toString()
            )
        }
        binding.imageButtonBack.setOnClickListener {
           findNavController().popBackStack()
        }
        binding.textViewAddress.setOnClickListener {
            // Navigates only from this destination. A second tap after navigation has begun would
            // otherwise call an action that the new destination does not have.
            if (findNavController().currentDestination?.id == R.id.detailsFavoriteAddressesFragment) {
                findNavController().navigate(DetailsFavoriteAddressesFragmentDirections.actionDetailsFavoriteAddressesFragmentToFavoriteAddressesSearchFragment())
            }
        }
        binding.alias.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every change to the alias sends it, taken from s, with the other three fields as
            // they are now.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onDetailsChanged(
                    alias = s.toString(),
                    address = binding.textViewAddress.text.toString(),
                    comment = binding.textViewComment.text.toString(),
                    porch = binding.textEditPorch.text.toString()
                )

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.textViewComment.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onDetailsChanged(
                    alias = binding.alias.text.toString(),
                    address = binding.textViewAddress.text.toString(),
                    comment = s.toString(),
                    porch = binding.textEditPorch.text.toString()
                )

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.textEditPorch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onDetailsChanged(
                    alias = binding.alias.text.toString(),
                    address = binding.textViewAddress.text.toString(),
                    comment = binding.textViewComment.text.toString(),
                    porch = s.toString()
                )
                val editText = binding.textEditPorch
                // An empty porch gets the gray background and the entrance hint. Typing any
                // character switches to the black background and blanks the hint.
                if (s.isNullOrEmpty()) {
                    editText.setBackgroundResource(R.drawable.background_rounded_gray_porch)
                    editText.hint = getString(R.string.address_edit_entrance)
                } else {
                    editText.setBackgroundResource(R.drawable.background_rounded_black_porch)
                    editText.hint = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

    }

    /**
     * Empty alias, address, porch or comment values leave the existing field text as it is. For an
     * address with alias "" and porch "2", the typed alias stays, the field shows "2", and the
     * cursor goes to the end of each field.
     */
    internal fun setAddressData(addressForEdit: Address) {
        val alias = addressForEdit.addressName
        val displayName = addressForEdit.displayName
        // The emptiness check below tests the raw displayName, but the field shows this formatted
        // form.
        val address = viewModel.formatDisplayName(displayName)
        val porch = addressForEdit.streetPorch
        val comment = addressForEdit.addressNote

        if (alias.isNotEmpty()) binding.alias.setText(alias)
        binding.alias.setSelection(binding.alias.text.length)

        if (displayName.isNotEmpty()) binding.textViewAddress.setText(address)

        viewModel.onDetailsChanged(
            alias = binding.alias.text.toString(),
            address = binding.textViewAddress.text.toString(),
            comment = binding.textViewComment.text.toString(),
            porch = porch
        )

        if (porch.isNotEmpty()) binding.textEditPorch.setText(porch)
        binding.textEditPorch.setSelection(binding.textEditPorch.text.length)

        if (comment.isNotEmpty()) binding.textViewComment.setText(comment)
        binding.textViewComment.setSelection(binding.textViewComment.text.length)
    }


    /**
     * Opens the global error dialog through navigation with the message wrapped in
     * ErrorDialog.Configuration.
     */
    internal fun onError(message: String) {
        findNavController().navigate(
            ErrorDialogDirections.actionGlobalErrorDialog(ErrorDialog.Configuration(message))
        )
    }

    internal fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            // One dialog instance is reused. It is shown only when it is not already added.
            if (loading == null) {
                loading = LoadingDialog()
            }
            // showNow adds the dialog at once, so isAdded is already true when the next loading
            // emission arrives and the dialog is not shown twice.
            if (loading?.isAdded != true) {
                loading?.showNow(childFragmentManager, "LoadingDialog")
            }
        } else {
            // Does nothing when no dialog was ever created.
            loading?.dismiss()
        }
    }

    internal fun onSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            // Tells the previous screen, under the key "SHOULD_UPDATE", that its data changed, and
            // does this before leaving.
            setFragmentResult("SHOULD_UPDATE", bundleOf("SHOULD_UPDATE" to true))
            findNavController().popBackStack()
        }
    }

}
