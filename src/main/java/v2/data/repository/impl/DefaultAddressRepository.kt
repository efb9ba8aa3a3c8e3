/*
 * Turns geocoding results into Address values and sends add, edit and remove requests for saved
 * addresses. Reverse and forward lookups go straight to GeoCodingRepository on the IO dispatcher.
 * The searched, favorite and recent lists are all filtered from one cached ResultSet list that a
 * mutex guards. That cache is filled by the first list read or by updateAddresses, and clear
 * resets it so the next read fetches again. Address changes never touch the cache, so callers must
 * call updateAddresses to see them.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import v2.coroutines.Dispatchers
import v2.data.datasource.AddressDataSource
import v2.data.datasource.LocalizationDataSource
import v2.data.datasource.UserDataSource
import v2.data.externalmodel.address.Address
import v2.data.network.model.DataState
import v2.data.network.model.DataState.Error
import v2.data.network.model.DataState.Success
import v2.data.network.model.favoriteaddressesdetails.CustomerAddressAction
import v2.data.network.model.favoriteaddressesdetails.CustomerAddressConfig
import v2.data.network.model.favoriteaddressesdetails.isSuccessful
import v2.data.network.model.goecodingnetwork.AddressNetwork
import v2.data.network.model.goecodingnetwork.GeoKind
import v2.data.network.model.goecodingnetwork.ResultSet
import v2.data.network.model.goecodingnetwork.getAddress
import v2.data.network.model.goecodingnetwork.toAddresses
import v2.data.repository.AddressRepository
import v2.data.repository.GeoCodingRepository

class DefaultAddressRepository @Inject constructor(
    private val userDataSource: UserDataSource,
    private val localizationSource: LocalizationDataSource,
    private val addressDataSource: AddressDataSource,
    private val geoCodingRepository: GeoCodingRepository,
    private val dispatchers: Dispatchers
) : AddressRepository {

    /**
     * Null means either not loaded yet or the last fetch failed, so every list read retries the
     * fetch; an empty list means loaded with no results.
     */
    private var geoCodingResultSet: List<ResultSet>? = null
    private val mutex = Mutex()

    override suspend fun getAddress(
        longitude: Double,
        latitude: Double,
        isDeparture: Boolean
    ): DataState<Address> {
        return withContext(dispatchers.io) {
            // The Error message is kept; a Success whose data gives no address from getAddress
            // becomes an Error without a message.
            when (val addressesState =
                geoCodingRepository.getInverseGeocoding(longitude, latitude, isDeparture)) {
                is Error -> Error(addressesState.message)
                is DataState.Success -> addressesState.data.getAddress()?.let {
                    Success(it)
                } ?: Error()
            }
        }
    }

    override suspend fun getAddresses(input: String, queryWayPointNumber: Int): DataState<List<Address>> {
        return withContext(dispatchers.io) {
            when (val addressesState = geoCodingRepository.getDirectGeocoding(input, queryWayPointNumber)) {
                is Error -> Error(addressesState.message)
                is DataState.Success -> Success(addressesState.data.resultSets.toAddresses())
            }
        }
    }

    override suspend fun getSearchedAddress(): List<Address> {
        // The null check and the reload take the lock separately, so two concurrent readers can
        // both see null and each fetch; the later result simply overwrites the earlier.
        if (mutex.withLock { geoCodingResultSet } == null)
            updateAddresses()
        // If the fetch failed, the cache stays null and this returns an empty list instead of
        // reporting an error.
        return mutex.withLock { geoCodingResultSet }?.filter { it.kind == GeoKind.SMART_SEARCH }?.toAddresses()
            .orEmpty()
    }

    override suspend fun getFavoriteAddresses(): List<Address> {
        if (mutex.withLock { geoCodingResultSet } == null)
            updateAddresses()
        return mutex.withLock { geoCodingResultSet }?.filter { it.kind == GeoKind.CUSTOM_ADDRESS }?.toAddresses()
            .orEmpty()
    }

    override suspend fun getRecentAddresses(): List<Address> {
        if (mutex.withLock { geoCodingResultSet } == null)
            updateAddresses()
        return mutex.withLock { geoCodingResultSet }?.filter { it.kind == GeoKind.RECENT_ADDRESS }?.toAddresses()
            .orEmpty()
    }

    override suspend fun updateAddresses() {
        // The lock is held across the whole network fetch, so reads, captions and clear wait for
        // it; a failed fetch stores null and discards any earlier cached list.
        mutex.withLock {
            geoCodingResultSet = getResultSet()
        }
    }

    override suspend fun editAddress(address: Address) = withContext(dispatchers.io) {
        updateAddress(address, CustomerAddressAction.Edit.action)
    }

    override suspend fun deleteAddress(address: Address): DataState<Unit> {
        return withContext(dispatchers.io) {
            updateAddress(address, CustomerAddressAction.Remove.action)
        }
    }

    override suspend fun addAddress(address: Address): DataState<Unit> {
        return withContext(dispatchers.io)  {
            updateAddress(address, CustomerAddressAction.Add.action)
        }
    }

    /**
     * Reads only the cache and never fetches, so it returns an empty string before the first load
     * or after clear; with several entries of one kind, the first entry's caption is used.
     */
    override suspend fun getAddressCaption(kind: GeoKind) =
        mutex.withLock {
            geoCodingResultSet?.firstOrNull { it.kind == kind }?.caption.orEmpty()
        }

    override suspend fun clear() {
        mutex.withLock {
            geoCodingResultSet = null
        }
    }


    /**
     * Any exception from the request, or a response without a body, ends as an Error with a null
     * message; the server's header message is passed on only when a body arrived but was not
     * successful.
     */
    private suspend fun updateAddress(address: Address, action: String): DataState<Unit> {
        val result = runCatching {
            addressDataSource.updateAddress(
                CustomerAddressConfig(
                    action,
                    AddressNetwork(address.hash, address, false),
                    localizationSource.getLocale().language,
                    userDataSource.getUser().sessionId
                )
            )
        }.getOrNull()
        val addressNetwork = result?.body()
        return if (addressNetwork?.isSuccessful() == true)
            Success(Unit)
        else
            Error(addressNetwork?.header?.msg)
    }

    /**
     * An Error becomes null here, so its message is lost and callers see only a missing cache.
     */
    private suspend fun getResultSet(): List<ResultSet>? {
        return withContext(dispatchers.io) {
            when (val geoCodingState = geoCodingRepository.getGeoCoding()) {
                is Error -> null
                is DataState.Success -> geoCodingState.data.resultSets
            }
        }
    }


}
