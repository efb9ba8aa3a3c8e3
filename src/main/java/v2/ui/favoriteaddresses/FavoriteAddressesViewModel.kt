/*
 * Loads saved favorite addresses from the repository into a state flow for the screen, starting in
 * a loading state. The first load runs from init, and calling updateFavoriteAddresses again
 * reloads and replaces the whole list. Every load appends one add-more item after the mapped
 * addresses.
 */
package v2.ui.favoriteaddresses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.FavoriteAddressesType
import v2.data.externalmodel.address.FavoriteListItem
import v2.data.externalmodel.address.toFavoriteAddressListItem
import v2.data.repository.AddressRepository
import v2.util.LocalizationHelper
import v2.util.LocalizationTemplate

@HiltViewModel
class FavoriteAddressesViewModel @Inject constructor(
    private val repository: AddressRepository
) : ViewModel() {
    
    private val _uiState = MutableStateFlow(
        FavoriteAddressesUIState(
            isLoading = true,
            favoriteItems = emptyList()
        )
    )
    val uiState: StateFlow<FavoriteAddressesUIState> = _uiState.asStateFlow()
    
    init {
        updateFavoriteAddresses()
    }
    
    fun updateFavoriteAddresses() {
        // Each call launches its own coroutine in viewModelScope, so overlapping reloads both
        // write state and the one that finishes last wins.
        viewModelScope.launch {
            val addresses = repository.getFavoriteAddresses()
                .map { address -> address.toFavoriteAddressListItem() }
                .toMutableList()
            // Trailing "add more" entry after the saved addresses
            addresses += FavoriteListItem(
                Address(),
                LocalizationHelper.getLocalizedText(
                    LocalizationTemplate.Address_edit_view_favorite_add
                ),
                FavoriteAddressesType.ADD_MORE
            )
            // The list is never empty here: zero saved addresses give just the add-more item, and
            // two give three items.
            _uiState.update { it.copy(isLoading = false, favoriteItems = addresses) }
        }
    }
}
