/*
 * Backs a favorite-address search screen, keeping its state in one mutable flow that the screen
 * reads through uiState. On creation, and whenever the input is blank, the list is rebuilt from
 * the repository's recent and previously searched addresses. Non-blank input waits for the
 * configured delay and then queries the repository. Its results are shown, but an error or an
 * empty result falls back to the user's own list. Each new input cancels the stored search job
 * before launching and storing a replacement.
 */
package v2.ui.favoriteaddressessearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.network.model.DataState
import v2.data.network.model.goecodingnetwork.GeoKind
import v2.data.repository.AddressRepository
import v2.data.repository.SettingsRepository
import v2.ui.addresssearch.AddressSearchAdapter.AddressItem
import v2.util.cancelIfActive

@HiltViewModel
class FavoriteAddressesSearchViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val mutableUIState = MutableStateFlow(FavoriteAddressesSearchUIState())
    val uiState: StateFlow<FavoriteAddressesSearchUIState>
        get() = mutableUIState.asStateFlow()

    /**
     * Holds the latest search coroutine so the next input can cancel it before starting another.
     */
    private var searchAddressJob: Job? = null

    init {
        viewModelScope.launch {
            // Passes false as the state's first field, together with the user's saved list.
            mutableUIState.update { it.copy(false, getUserAddresses()) }
        }
    }

    private suspend fun getUserAddresses(): List<AddressItem> {
        val geocodedAddresses = addressRepository.getSearchedAddress().map { AddressItem.AddressEntry(it, GeoKind.SMART_SEARCH) }
        val recentAddresses = addressRepository.getRecentAddresses().map { AddressItem.AddressEntry(it, GeoKind.RECENT_ADDRESS) }
        val recentAddressesCaption = addressRepository.getAddressCaption(GeoKind.RECENT_ADDRESS)
        // Resulting order is the optional caption, then recent entries, then searched entries.
        return mutableListOf<AddressItem>().apply {
            // A blank caption is skipped so the list never starts with an empty header.
            if (recentAddressesCaption.isNotBlank()) add(AddressItem.CaptionItem(recentAddressesCaption))
            addAll(recentAddresses)
            addAll(geocodedAddresses)
        }
    }

    fun onAddressInput(input: String) {
        searchAddressJob?.cancelIfActive()
        searchAddressJob = viewModelScope.launch {
            val results = if (input.isBlank()) {
                getUserAddresses()
            } else {
                val settings = settingsRepository.getSettings()
                // Debounce typing by the configured geo event delay
                delay(settings.settings.geo.eventDelay.toLong())
                when (val result = addressRepository.getAddresses(input, 1)) {
                    is DataState.Error -> getUserAddresses()
                    is DataState.Success -> {
                        val addresses = result.data
                        if (addresses.isEmpty()) {
                            getUserAddresses()
                        } else {
                            addresses.map { AddressItem.AddressEntry(it, GeoKind.RECENT_ADDRESS) }
                        }
                    }
                }
            }
            // Builds a fresh state rather than copying, so any fields beyond these two take their
            // defaults.
            mutableUIState.emit(FavoriteAddressesSearchUIState(false, results))
        }
    }
}
