/*
 * Reads success and addresses out of a geocoding response.
 */
@file:JvmName("GeoCodingNetworkKt")

package v2.data.network.model.goecodingnetwork

import v2.data.externalmodel.address.Address
import v2.data.network.model.common.isSuccessful

fun GeoCodingNetwork.isSuccessful(): Boolean = header.isSuccessful()

/**
 * Returns null when there is no result set or the first set has no items.
 */
fun GeoCodingNetwork.getAddress(): Address? =
    resultSets.firstOrNull()?.items?.firstOrNull()?.addressNetworks?.address

/**
 * Flattens the sets in order, so sets of 2 and 3 items give 5 addresses.
 */
fun List<ResultSet>.toAddresses(): List<Address> = this.flatMap { resultSet ->
    resultSet.items.map {
        // Only CUSTOM_ADDRESS keeps its note; the copy takes the wire hash and the kind code as a
        // string, e.g. "20".
        it.addressNetworks.address.copy(
            addressNote = if (resultSet.kind == GeoKind.CUSTOM_ADDRESS) it.address.addressNote else "",
            hash = it.addressNetworks.hash,
            geoKindCode = resultSet.kind.code.toString()
        )
    }
}
