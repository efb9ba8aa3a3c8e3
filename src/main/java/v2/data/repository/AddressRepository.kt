/*
 * Declares suspending address operations: adding, editing and deleting an Address return
 * DataState<Unit>, and lookups by coordinates or by text return a DataState. The favorite, recent
 * and searched lists and the caption for a GeoKind are returned bare.
 */
package v2.data.repository

import v2.data.externalmodel.address.Address
import v2.data.network.model.DataState
import v2.data.network.model.goecodingnetwork.GeoKind

interface AddressRepository {

    suspend fun addAddress(address: Address): DataState<Unit>

    suspend fun clear()

    suspend fun deleteAddress(address: Address): DataState<Unit>

    suspend fun editAddress(address: Address): DataState<Unit>

    /**
     * isDeparture defaults to true when a caller omits it.
     */
    suspend fun getAddress(
        longitude: Double,
        latitude: Double,
        isDeparture: Boolean = true,
    ): DataState<Address>

    suspend fun getAddresses(
        input: String,
        queryWayPointNumber: Int,
    ): DataState<List<Address>>

    suspend fun getAddressCaption(kind: GeoKind): String

    suspend fun getFavoriteAddresses(): List<Address>

    suspend fun getRecentAddresses(): List<Address>

    suspend fun getSearchedAddress(): List<Address>

    suspend fun updateAddresses()
}
