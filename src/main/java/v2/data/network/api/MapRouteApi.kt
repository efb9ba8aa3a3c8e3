/*
 * Retrofit call that posts a route config and returns the map route.
 */
package v2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import v2.data.network.model.maproute.MapRouteConfig
import v2.data.network.model.maproute.MapRouteNetwork

interface MapRouteApi {

    @POST("/api/customer/Route")
    suspend fun getMapRoute(@Body config: MapRouteConfig?): Response<MapRouteNetwork>

}
