/*
 * Declares one suspend call that requests a map route for a MapRouteConfig and returns a Retrofit
 * Response.
 */
package v2.data.datasource

import retrofit2.Response
import v2.data.network.model.maproute.MapRouteConfig
import v2.data.network.model.maproute.MapRouteNetwork

interface MapRouteDataSource {
    suspend fun getMapRoute(mapRouteConfig: MapRouteConfig): Response<MapRouteNetwork>
}
