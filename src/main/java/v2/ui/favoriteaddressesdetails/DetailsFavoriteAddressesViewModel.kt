/*
 * Backs the screen that creates, edits or deletes one favorite address. The address comes from the
 * saved state under the same "address" key the argument class writes. An invalid or missing
 * address puts the screen in new-address mode, where saving adds instead of edits. Place picks
 * arrive through onAddressSelected, text edits toggle the save button through onDetailsChanged,
 * and onSave or removeAddress call the repository and then refresh the address list. The outcome
 * is published through uiState.
 */
package v2.ui.favoriteaddressesdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.isValid
import v2.data.network.model.DataState
import v2.data.repository.AddressRepository

@HiltViewModel
class DetailsFavoriteAddressesViewModel @Inject constructor(
    private val repository: AddressRepository,
    private val state: SavedStateHandle,
) : ViewModel() {
    /**
     * With no address in the saved state, an empty Address is used, which then decides
     * isNewAddress.
     */
    private var currentAddress: Address = state[ADDRESS_KEY] ?: Address()
    /**
     * The id is taken once from the argument address and sent with every edit or delete, even
     * after a different place is picked.
     */
    private var addressId: String = currentAddress.addressId

    private val isNewAddress = !currentAddress.isValid()
    /**
     * Stays as an empty Address until the user picks a place; onSave only uses it once it is
     * valid.
     */
    private var selectedAddress: Address = Address()
    private val mutableUiState = MutableStateFlow(
        FavoriteDetailsUiState(
            address = currentAddress,
            isDeleteVisible = currentAddress.isValid(),
        ),
    )
    val uiState: StateFlow<FavoriteDetailsUiState> get() = mutableUiState.asStateFlow()
    private val mutableSaveButtonUiState = MutableStateFlow(false)
    val saveButtonUiState: StateFlow<Boolean> get() = mutableSaveButtonUiState.asStateFlow()

    fun onSave(
        addressName: String,
        displayName: String,
        comment: String,
        porch: String,
    ) {
        // A valid picked place replaces the stored address for good, so later saves compare
        // against it rather than the original.
        if (selectedAddress.isValid()) currentAddress = selectedAddress
        if (!currentAddress.isValid()) return
        val updatedAddress = currentAddress.copy(
            streetPorch = porch,
            displayName = displayName,
            addressName = addressName,
            addressNote = comment,
        )
        // Uses data class equality: when no field of an existing address differs, no request is
        // sent. A new address is always added, even when the picked place is kept as it is.
        if (!isNewAddress && updatedAddress == currentAddress) {
            // Nothing to update
            mutableUiState.update { it.copy(isSuccess = true) }
            return
        }
        mutableUiState.update { it.copy(address = updatedAddress, isLoading = true) }
        viewModelScope.launch {
            // An edit reattaches the original id, since a picked place may carry a different one.
            val result = if (!isNewAddress) repository.editAddress(
                updatedAddress.copy(addressId = addressId)
            ) else repository.addAddress(updatedAddress)
            when (result) {
                is DataState.Error -> mutableUiState.update {
                    it.copy(isSuccess = false, isLoading = false,
                        error = result.message)
                }
                is DataState.Success -> {
                    // The list is refreshed before isSuccess is set, so screens that react to
                    // success see the updated addresses.
                    repository.updateAddresses()
                    mutableUiState.update {
                        it.copy(isSuccess = true, isLoading = false, error = null)
                    }
                }
                else -> {}
            }
        }
    }

    fun onAddressSelected(address: Address?) {
        if (address == null) return
        selectedAddress = address
        mutableUiState.update {
            it.copy(address = address)
        }
    }

    /**
     * Each emit here replaces the whole state instead of copying it, so fields such as the shown
     * address return to their defaults.
     */
    fun removeAddress() {
        if (currentAddress == null) return
        viewModelScope.launch {
            mutableUiState.emit(FavoriteDetailsUiState(isLoading = true))
            val result = repository.deleteAddress(currentAddress.copy(addressId = addressId))
            when (result) {
                is DataState.Error -> mutableUiState.emit(
                    FavoriteDetailsUiState(error = result.message)
                )
                is DataState.Success -> {
                    repository.updateAddresses()
                    mutableUiState.emit(FavoriteDetailsUiState(isSuccess = true))
                }
                else -> {}
            }
        }
    }

    fun onDetailsChanged(
        alias: String,
        address: String,
        comment: String,
        porch: String,
    ) {
        val formattedDisplayName = formatDisplayName(currentAddress.displayName)
        // For an existing address, the button turns on when any field differs. The address text is
        // compared without its porch suffix, since the screen shows it in a separate field.
        var hasChanges = (alias != currentAddress.addressName) ||
                (address != formattedDisplayName) ||
                (comment != currentAddress.addressNote) || (porch != currentAddress.streetPorch)
        // A new address ignores the comparison above and only needs both alias and address to be
        // non-blank. For example, alias "Home" with a blank address keeps the button off.
        if (isNewAddress) hasChanges = alias.isNotBlank() && address.isNotBlank()
        mutableSaveButtonUiState.update { hasChanges }
    }

    /**
     * Cuts everything from the first "под." to the end, then trims. For example, "Main St 5 под.
     * 2" becomes "Main St 5", and a name without that marker only loses its outer spaces.
     */
    fun formatDisplayName(displayName: String): String {
        val regex = "под\\..*".toRegex()
        return regex.replace(displayName, "").trim()
    }

    companion object {
        private const val ADDRESS_KEY = "address"
    }
}
