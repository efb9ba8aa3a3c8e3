/*
 * A view model for the address search screen that keeps two state flows: the list of suggested
 * addresses, and the card holding the order's addresses with the index of the focused input.
 * showUserAddresses fills both from the settings, address and order repositories. Typing feeds
 * onAddressInput, which waits, queries and replaces the suggestion list. Clicking a suggestion
 * writes it into the focused slot, then saves the order and moves focus on or asks the screen to
 * close. The private focusableInputIndex is shared by these paths and can differ from the index
 * held in the card state.
 */
package v2.ui.addresssearch

import androidx.lifecycle.SavedStateHandle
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
import kotlinx.coroutines.yield
import v2.data.externalmodel.address.Address
import v2.data.externalmodel.address.point
import v2.data.externalmodel.address.isValid
import v2.data.network.model.DataState
import v2.data.network.model.goecodingnetwork.GeoKind
import v2.data.repository.AddressRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.ui.addresssearch.AddressSearchAdapter.AddressItem
import v2.ui.map.DefaultMapView
import v2.ui.map.MapUiState
import v2.util.cancelIfActive

@HiltViewModel
class AddressSearchViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val settingsRepository: SettingsRepository,
    private val orderRepository: OrderRepository,
    state: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the latest search, so each new input can cancel the previous one before starting its
     * own.
     */
    private var searchAddressJob: Job? = null

    private val mutableAddressSearchUiState =
        MutableStateFlow<SearchAddressUiState>(SearchAddressUiState.Loading)
    private val mutableAddressCardUiState =
        MutableStateFlow(AddressCardUiState())
    val addressSearchUiState: StateFlow<SearchAddressUiState>
        get() = mutableAddressSearchUiState.asStateFlow()
    val addressCardUiState: StateFlow<AddressCardUiState>
        get() = mutableAddressCardUiState.asStateFlow()

    /**
     * Read from the saved state with DEPARTURE as the fallback; the shown code only uses it to
     * pick the initial focus.
     */
    private val addressSearchType: AddressSearchFragmentV2.AddressSearchType = state[ADDRESS_SEARCH_TYPE_KEY] ?: AddressSearchFragmentV2.AddressSearchType.DEPARTURE
    private val isExtraDestination: Boolean = state[IS_EXTRA_DESTINATION_KEY] ?: false

    /**
     * The slot that a clicked address is written into; onFocusAddressInput changes only this
     * field, and onMapClicked(inputIndex) changes only the copy in the card state.
     */
    private var focusableInputIndex = 0
    private var maxAddressesInOrder: Int = 0

    /**
     * The three coroutines are launched independently, so they run in no fixed order.
     */
    fun showUserAddresses() {
        viewModelScope.launch {
            maxAddressesInOrder = settingsRepository.getSettings().settings.orderSettings.routePointMax
        }
        viewModelScope.launch {
            mutableAddressSearchUiState.update {
                SearchAddressUiState.ShowAddresses(userAddresses = getUserAddresses())
            }
        }
        // If the first order address is valid and the search is not for departure, focus goes to
        // the last slot of the list that was built; otherwise it goes to slot 0.
        viewModelScope.launch {
            val orderAddresses = orderRepository.getOrder().addresses
            /* Add empty address for extra destination */
            val addresses =
                if (isExtraDestination) {
                    // isTheLast is null for an empty order, and only true appends an empty slot;
                    // for example, [A valid, B valid] becomes [A, B, empty], and with a valid A
                    // and a non-departure search the focus lands on index 2.
                    val isTheLast = orderAddresses.lastOrNull()?.let { it.isValid() }
                    if (isTheLast == true) orderAddresses.plus(Address()) else orderAddresses
                } else orderAddresses

            /* Set input focus */
            focusableInputIndex = if (orderAddresses.firstOrNull()?.let {
                    it.isValid()
                } == true && addressSearchType != AddressSearchFragmentV2.AddressSearchType.DEPARTURE) addresses.lastIndex else FIRST_ELEMENT_INDEX

            /* Update card state */
            mutableAddressCardUiState.update {
                it.copy(
                    orderAddresses = addresses,
                    focusableInputIndex = focusableInputIndex
                )
            }
        }
    }

    /**
     * Orders the list as favourites caption, favourites, recent caption, recent entries, then
     * searched entries with no caption, and drops any caption that is blank; the repository calls
     * run one after another.
     */
    private suspend fun getUserAddresses(): List<AddressItem> {
        val searchedAddresses =
            addressRepository.getSearchedAddress().map { searchedAddress ->
                AddressItem.AddressEntry(address = searchedAddress, kind = GeoKind.SMART_SEARCH)
            }
        val recentAddresses =
            addressRepository.getRecentAddresses().map { address ->
                AddressItem.AddressEntry(address = address, kind = GeoKind.RECENT_ADDRESS)
            }
        val favoriteAddresses =
            addressRepository.getFavoriteAddresses().map { address ->
                AddressItem.AddressEntry(address = address, kind = GeoKind.CUSTOM_ADDRESS)
            }
        val recentAddressesCaption: String =
            addressRepository.getAddressCaption(GeoKind.RECENT_ADDRESS)
        val favouriteAddressesCaption: String =
            addressRepository.getAddressCaption(GeoKind.CUSTOM_ADDRESS)
        val addresses = mutableListOf<AddressItem>()
        if (favouriteAddressesCaption.isNotBlank()) {
            val favoriteAddressesCaptionItem =
                AddressItem.CaptionItem(title = favouriteAddressesCaption)
            addresses.add(favoriteAddressesCaptionItem)
        }
        addresses.addAll(favoriteAddresses)
        if (recentAddressesCaption.isNotBlank()) {
            val recentAddressesCaptionItem =
                AddressItem.CaptionItem(title = recentAddressesCaption)
            addresses.add(recentAddressesCaptionItem)
        }
        addresses.addAll(recentAddresses)
        addresses.addAll(searchedAddresses)
        return addresses
    }

    fun onAddressClicked(address: Address) {
        /* Clicked address equals the one in the focused input */
        val addressDidNotChanged =
            mutableAddressCardUiState.value.orderAddresses.getOrNull(focusableInputIndex) == address
        /**
         * Each address contains 'streetHouse' and 'streetName'.
         * Address can be selected but 'streetHouse' can be blank.
         * In that case the user should continue to fill 'streetHouse', so the focus
         * moves on only if the same address is clicked again.
         * */
        val notContainsStreetHouse = address.streetHouse.isBlank() && address.streetName.isNotBlank()
        /* Update order addresses list */
        val updatedAddresses = mutableAddressCardUiState.value.orderAddresses.toMutableList()
        // An out-of-range focus index is swallowed here, so the list stays unchanged, but the
        // state update and the focus move below still run.
        runCatching {
            updatedAddresses[focusableInputIndex] = address
        }
        viewModelScope.launch {
            // Only the departure slot copies the address note and porch into the stored order.
            if (focusableInputIndex == FIRST_ELEMENT_INDEX) {
                val currentOrder = orderRepository.getOrder()
                val updatedOrder = currentOrder.copy(
                    addressComment = address.addressNote,
                    porch = address.streetPorch)
                orderRepository.updateOrder(updatedOrder)
            }
            mutableAddressCardUiState.update {
                it.copy(orderAddresses = updatedAddresses, focusableInputIndex = focusableInputIndex)
            }
            /* Street name without house number */
            if(notContainsStreetHouse) {
                // A street chosen without a house number keeps the focus on the first click;
                // clicking the same address again moves on.
                if (addressDidNotChanged) moveFocusNextOrClose()
            } else moveFocusNextOrClose()
        }
    }

    /**
     * Negative indexes and index 0 are ignored, so the departure slot always stays.
     */
    fun onDelete(index: Int) {
        /* Cannot delete 'departure' address */
        if (index == 0 || index < 0) return
        val updatedAddresses = mutableAddressCardUiState.value.orderAddresses.toMutableList()
        /* Clear 'destination' if deleted address was the last one, otherwise remove item from the list */
        if (index == 1 && index == mutableAddressCardUiState.value.orderAddresses.lastIndex) {
            updatedAddresses[index] = Address()
        } else {
            updatedAddresses.removeAt(index)
        }
        // Focus always moves to the last remaining slot after a delete.
        focusableInputIndex = updatedAddresses.lastIndex
        mutableAddressCardUiState.update {
            it.copy(orderAddresses = updatedAddresses, focusableInputIndex = focusableInputIndex)
        }
        viewModelScope.launch {
            saveAddresses(updatedAddresses)
        }
    }

    private suspend fun saveAddresses(updatedAddresses: List<Address>) {
        // Launched separately, so the map check below does not wait for the order to be stored.
        viewModelScope.launch {
            orderRepository.setAddresses(updatedAddresses)
        }
        val filledAddresses = updatedAddresses.filter { it.isValid() }
        // When exactly one address is valid, the map moves to the point of the first list entry,
        // if it has one.
        if (filledAddresses.size == 1) {
            /* Move to marker */
            val firstAddress = updatedAddresses.first()
            val firstPoint = firstAddress.point
            if (firstPoint != null) {
                DefaultMapView.mutableMapUiState.emit(MapUiState.MoveToPoint(firstPoint))
            }
        }
    }

    /* Change 'focusableInputIndex' on layout input focus */
    fun onFocusAddressInput(index: Int) {
        focusableInputIndex = index
    }

    /**
     * Updates only the state's focus index, leaving the private focusableInputIndex as it was.
     */
    fun onMapClicked(inputIndex: Int) {
        mutableAddressCardUiState.update {
            it.copy(focusableInputIndex = inputIndex)
        }
    }

    /**
     * Shows Loading at once, then replaces the list when the search finishes; a newer input
     * cancels the job, even during its delay.
     */
    fun onAddressInput(input: String, inputViewIndex: Int) {
        mutableAddressSearchUiState.update {
            SearchAddressUiState.Loading
        }
        searchAddressJob?.cancelIfActive()
        searchAddressJob = viewModelScope.launch {
            val addresses = if (input.isNotBlank()) {
                val settings = settingsRepository.getSettings().settings
                /* Delay search */
                delay(settings.geo.eventDelay.toLong())
                // The repository gets the slot number counted from 1; an error or an empty result
                // falls back to the user's own addresses, and remote results are tagged
                // RECENT_ADDRESS.
                when (val response = addressRepository.getAddresses(input, 1 + inputViewIndex)) {
                    is DataState.Error -> getUserAddresses()
                    is DataState.Success -> {
                        if (response.data.isEmpty()) getUserAddresses() else response.data.map {
                            AddressItem.AddressEntry(it, GeoKind.RECENT_ADDRESS)
                        }
                    }
                }
            } else getUserAddresses()

            mutableAddressSearchUiState.update {
                SearchAddressUiState.ShowAddresses(userAddresses = addresses)
            }
        }
    }

    /**
     * Sets only the flag; the collector of the card state is expected to act on it.
     */
    fun onClose() {
        mutableAddressCardUiState.update {
            it.copy(closeActionNeeded = true)
        }
    }

    /**
     * For example, with focus 0 and [A, empty], focus moves to 1; with [A, B valid], the screen
     * closes instead; at the last slot it always closes. Both branches save the list first, and
     * isAddressSelected is true only when the previous focus was slot 0.
     */
    private fun moveFocusNextOrClose() {
        viewModelScope.launch {
            val prevAddrIndex = focusableInputIndex
            val nextInputIndex = focusableInputIndex + 1
            /* Move focus to next input  */
            val address = mutableAddressCardUiState.value.orderAddresses.getOrNull(nextInputIndex)
            if (address != null) {
                focusableInputIndex = nextInputIndex
                saveAddresses(mutableAddressCardUiState.value.orderAddresses)
                mutableAddressCardUiState.update {
                    if (address.isValid()) {
                        /* Just close if the next address is already valid */
                        it.copy(closeActionNeeded = true, isAddressSelected = prevAddrIndex == FIRST_ELEMENT_INDEX)
                    } else
                        it.copy(focusableInputIndex = focusableInputIndex, isAddressSelected = prevAddrIndex == FIRST_ELEMENT_INDEX)

                }
            } else {
                saveAddresses(mutableAddressCardUiState.value.orderAddresses)
                mutableAddressCardUiState.update {
                    it.copy(closeActionNeeded = true, isAddressSelected = prevAddrIndex == FIRST_ELEMENT_INDEX)
                }
            }
        }
    }

    /* Raise the 'moveToMap' flag and reset it once the collectors had their turn to see it */
    fun onMapClicked() {
        viewModelScope.launch {
            mutableAddressCardUiState.update {
                it.copy(moveToMap = true)
            }
            // Suspends so other coroutines on the same dispatcher can run between the two updates;
            // back to back, the true value could be conflated away before any collector read it.
            yield()
            mutableAddressCardUiState.update {
                it.copy(moveToMap = false)
            }
        }
    }

    /**
     * The defaults give a departure slot and a destination slot, both empty, with focus on
     * departure.
     */
    data class AddressCardUiState(
        val orderAddresses: List<Address> = listOf(Address(), Address()),
        val focusableInputIndex: Int = FIRST_ELEMENT_INDEX,
        val closeActionNeeded: Boolean = false,
        val isAddressSelected: Boolean = false,
        val moveToMap: Boolean = false
    )

    /**
     * The first two keys are the argument names read from the SavedStateHandle.
     */
    companion object {
        private const val ADDRESS_SEARCH_TYPE_KEY = "addressSearchType"
        private const val IS_EXTRA_DESTINATION_KEY = "isExtraDestination"
        private const val FIRST_ELEMENT_INDEX = 0
        private const val SECOND_ELEMENT_INDEX = 1
    }
}
