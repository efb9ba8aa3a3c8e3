/*
 * Builds a map route request from the current region, the locale's language code, the user's
 * session ID and the given locations, sends it on the IO dispatcher and folds the reply into a
 * DataState. A thrown call becomes an error with no message. A missing body carries the response's
 * message(). A body whose header fails isSuccessful carries the header's msg.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.MapRouteDataSource
import v2.data.network.model.DataState
import v2.data.network.model.common.Location
import v2.data.network.model.common.isSuccessful
import v2.data.network.model.maproute.MapRouteConfig
import v2.data.network.model.maproute.MapRouteNetwork
import v2.data.repository.LocalizationRepository
import v2.data.repository.MapRouteRepository
import v2.data.repository.RegionIdRepository
import v2.data.repository.UserRepository

class DefaultMapRouteRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val localizationRepository: LocalizationRepository,
    private val regionIdRepository: RegionIdRepository,
    private val dataSource: MapRouteDataSource,
    private val dispatchers: Dispatchers,
) : MapRouteRepository {

    override suspend fun getMapRoute(locations: List<Location>): DataState<MapRouteNetwork> =
        withContext(dispatchers.io) {
            // The three repository reads run outside the runCatching below, so an exception from
            // any of them reaches the caller instead of becoming DataState.Error.
            val config = MapRouteConfig(
                regionId = regionIdRepository.getRegionId(),
                culture = localizationRepository.getLocale().language,
                session = userRepository.getUser().sessionId,
                locations = locations
            )
            runCatching {
                dataSource.getMapRoute(config)
            }.getOrNull()?.run {
                body()?.run {
                    if (header.isSuccessful()) DataState.Success(this)
                    else DataState.Error(
                        message = header.msg
                    )
                } ?: DataState.Error(
                    message = message()
                )
            } ?: DataState.Error()
        }

}
