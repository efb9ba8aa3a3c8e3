/*
 * Declares geocoding lookups, each wrapped in DataState: from text for a waypoint number, from
 * coordinates with a departure flag, and a parameterless getGeoCoding.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.goecodingnetwork.GeoCodingNetwork

interface GeoCodingRepository {

    suspend fun getDirectGeocoding(
        input: String,
        queryWayPointNumber: Int
    ): DataState<GeoCodingNetwork>

    suspend fun getGeoCoding(): DataState<GeoCodingNetwork>

    suspend fun getInverseGeocoding(
        lng: Double,
        lat: Double,
        isDeparture: Boolean
    ): DataState<GeoCodingNetwork>
}
