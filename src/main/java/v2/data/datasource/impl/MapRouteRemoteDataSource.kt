/*
 * Passes a route request to MapRouteApi and returns the raw Retrofit Response. It does no checking
 * or mapping, so the caller must read the status and the MapRouteNetwork body.
 */
package v2.data.datasource.impl

import javax.inject.Inject
import retrofit2.Response
import v2.data.datasource.MapRouteDataSource
import v2.data.network.api.MapRouteApi
import v2.data.network.model.maproute.MapRouteConfig
import v2.data.network.model.maproute.MapRouteNetwork

/**
 * Implementation of [MapRouteDataSource] that requests map route from remote server
 */
class MapRouteRemoteDataSource @Inject constructor(
    private val mapRouteApi: MapRouteApi
) : MapRouteDataSource {

    override suspend fun getMapRoute(config: MapRouteConfig): Response<MapRouteNetwork> {
        return mapRouteApi.getMapRoute(config)
    }
}
