/*
 * Declares one suspending call that fetches a route for a list of locations, wrapped in DataState.
 */
package v2.data.repository

import v2.data.network.model.DataState
import v2.data.network.model.common.Location
import v2.data.network.model.maproute.MapRouteNetwork

interface MapRouteRepository {

    suspend fun getMapRoute(locations: List<Location>): DataState<MapRouteNetwork>
}
