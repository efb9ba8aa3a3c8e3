/*
 * Turns three kinds of geocoding lookup into DataState results: one keyed only by the current
 * region, a reverse lookup by coordinates, and a free-text search. Each builds a config from the
 * stored region id, the locale's language and the user's session id. It then calls
 * GeoCodingDataSource on the io dispatcher and returns Success only when the response body exists
 * and isSuccessful. A reverse lookup whose response carries a non-blank request url is sent a
 * second time with that response's data attached. For departures, a successful reverse lookup
 * writes the address's region id back into RegionIdRepository, so later lookups use the new
 * region.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.GeoCodingDataSource
import v2.data.externalmodel.address.Address
import v2.data.network.model.DataState
import v2.data.network.model.common.OrderNetwork
import v2.data.network.model.geocodingconfig.DirectGeocodingConfig
import v2.data.network.model.geocodingconfig.GeoCodingConfig
import v2.data.network.model.geocodingconfig.QueryPosition
import v2.data.network.model.goecodingnetwork.Data
import v2.data.network.model.goecodingnetwork.GeoCodingNetwork
import v2.data.network.model.goecodingnetwork.getAddress
import v2.data.network.model.goecodingnetwork.isSuccessful
import v2.data.repository.GeoCodingRepository
import v2.data.repository.LocalizationRepository
import v2.data.repository.RegionIdRepository
import v2.data.repository.UserRepository

class DefaultGeoCodingRepository @Inject constructor(
    val dataSource: GeoCodingDataSource,
    val userRepository: UserRepository,
    val localizationRepository: LocalizationRepository,
    val regionIdRepository: RegionIdRepository,
    private val dispatchers: Dispatchers
) : GeoCodingRepository {

    override suspend fun getGeoCoding(): DataState<GeoCodingNetwork> =
        withContext(dispatchers.io) {
            // getRegionId is called twice, once for the order and once for the config field.
            val config = GeoCodingConfig(
                orderNetwork = OrderNetwork(regionId = regionIdRepository.getRegionId()),
                culture = localizationRepository.getLocale().language,
                regionId = regionIdRepository.getRegionId(),
                sessionId = userRepository.getUser().sessionId
            )
            // Any exception from the call becomes null here, so network failures end in the same
            // message-less Error as a missing or unsuccessful body.
            val response = runCatching { dataSource.getGeoCoding(config) }.getOrNull()
            val body = response?.body()

            if (body != null && body.isSuccessful()) {
                DataState.Success(body)
            } else {
                DataState.Error()
            }
        }

    override suspend fun getInverseGeocoding(
        lng: Double,
        lat: Double,
        isDeparture: Boolean
    ): DataState<GeoCodingNetwork> = withContext(dispatchers.io) {

        // The parameters arrive as longitude then latitude, so they are mapped by name rather than
        // by position.
        val position = QueryPosition(latitude = lat, longitude = lng)
        val config = GeoCodingConfig(
            queryPosition = position,
            regionId = regionIdRepository.getRegionId(),
            culture = localizationRepository.getLocale().language,
            sessionId = userRepository.getUser().sessionId,
        )

        val response = runCatching { dataSource.getInverseGeocoding(config) }.getOrNull()
        val body = response?.body()
        val requestUrl = body?.data?.requestUrl

        // A non-blank request url means the lookup has to be repeated through the given provider
        if (!requestUrl.isNullOrBlank()) {
            // The result of the provider call replaces this response entirely, and its errors
            // carry no header message.
            return@withContext getGeoCodingByProvider(config, body?.data, isDeparture)
        }

        if (body != null && body.isSuccessful()) {
            // Only departure lookups may change the stored region; destination lookups leave it
            // untouched.
            if (isDeparture) setRegionIdFromAddress(body.getAddress())
            return@withContext DataState.Success(body)
        }

        // The message is null when the call threw or returned no body.
        DataState.Error(body?.header?.msg)
    }

    override suspend fun getDirectGeocoding(
        input: String,
        queryWayPointNumber: Int
    ): DataState<GeoCodingNetwork> = withContext(dispatchers.io) {
        val config = DirectGeocodingConfig(
            regionId = regionIdRepository.getRegionId(),
            culture = localizationRepository.getLocale().language,
            sessionId = userRepository.getUser().sessionId,
            queryWayPointNumber = queryWayPointNumber,
            queryText = input
        )

        val response = runCatching { dataSource.getDirectGeocoding(config) }.getOrNull()
        val body = response?.body()

        if (body != null && body.isSuccessful()) {
            DataState.Success(body)
        } else {
            DataState.Error()
        }
    }

    // region private functions
    private suspend fun getGeoCodingByProvider(
        geoCodingConfig: GeoCodingConfig,
        data: Data?,
        isDeparture: Boolean
    ): DataState<GeoCodingNetwork> {
        // The copy keeps position, region, culture and session from the first request and only
        // adds the provider data.
        val config = geoCodingConfig.copy(data = data)
        val response = runCatching { dataSource.getInverseGeocoding(config) }.getOrNull()
        val body = response?.body()

        if (body != null && body.isSuccessful()) {
            val getAddress = body.getAddress()
            if (isDeparture) setRegionIdFromAddress(getAddress)
            return DataState.Success(body)
        }

        return DataState.Error()
    }

    private suspend fun setRegionIdFromAddress(address: Address?) {
        // A regionId of "12" stores 12, while a null, blank or non-numeric value leaves the stored
        // region unchanged.
        address?.regionId?.toIntOrNull()?.let { regionIdRepository.setRegionId(it) }
    }

    // endregion

}
