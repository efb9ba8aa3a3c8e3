/*
 * Keeps app settings in sync between a remote source and local storage, and serves reads from the
 * local copy on the io dispatcher. When the repository is built, it starts a collector on the
 * external scope. For each region id that collector receives, it downloads settings for that
 * region and then clears the order's selected options. A successful download stores the region id,
 * the map settings when they are valid and the settings entity. It also updates timeDifference,
 * currency and the ChristmasTheme flag in memory. A failed download returns false and changes none
 * of these.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.SettingsLocalDataSource
import v2.data.datasource.SettingsRemoteDataSource
import v2.data.datastore.database.entity.toConfiguration
import v2.data.externalmodel.options.Option
import v2.data.network.model.common.Location
import v2.data.network.model.settingsconfig.SettingsConfig
import v2.data.network.model.settingsnetwork.SettingsNetwork
import v2.data.network.model.settingsnetwork.SettingsPartRole
import v2.data.network.model.settingsnetwork.entity
import v2.data.network.model.settingsnetwork.mapSettingsEntity
import v2.data.repository.LocalizationRepository
import v2.data.repository.OrderRepository
import v2.data.repository.RegionIdRepository
import v2.data.repository.ResourcesRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserRepository
import v2.ui.map.model.MapConfiguration
import v2.util.ChristmasTheme
import v2.util.MS_IN_SEC
import v2.util.getCurrentTimeSec

internal class DefaultSettingsRepository @Inject constructor(
    externalScope: CoroutineScope,
    private val settingsRemoteDataSource: SettingsRemoteDataSource,
    internal val settingsLocalDataSource: SettingsLocalDataSource,
    internal val userRepository: UserRepository,
    internal val localizationRepository: LocalizationRepository,
    private val regionIdRepository: RegionIdRepository,
    private val dispatchers: Dispatchers,
    private val resourcesRepository: ResourcesRepository,
    private val orderRepository: OrderRepository
) : SettingsRepository {

    override fun getRentCarUrl(): String =
        "https://taxi.example/car_rent?app=client"

    override suspend fun getSettings() = withContext(dispatchers.io) {
        settingsLocalDataSource.getSettings()
    }

    /**
     * Reads the stored settings, copies them with only the nested muteCalls field changed, and
     * writes the whole entity back.
     */
    override suspend fun setMuteCall(isMuted: Boolean) = withContext(dispatchers.io) {
        val settings = settingsLocalDataSource.getSettings()
        val settingsData = settings.settings.data
        val updatedSettingsData = settingsData.copy(muteCalls = isMuted)
        val updatedSettings = settings.copy(settings = settings.settings.copy(data = updatedSettingsData))
        settingsLocalDataSource.setSettings(updatedSettings.entity)
    }

    /**
     * Builds a location-based request from the locale's language code and the current user's
     * session id.
     */
    override suspend fun downloadSettings(latitude: Double?, longitude: Double?): Boolean {
        val settingsConfig = SettingsConfig(
            culture = localizationRepository.getLocale().language,
            location = Location(latitude = latitude, longitude = longitude),
            sessionId = userRepository.getUser().sessionId
        )
        return downloadSettings(settingsConfig)
    }

    override fun observeSettings() = settingsLocalDataSource.settingsNetworkFlow

    /**
     * Stays 0 until the first successful download.
     */
    override var timeDifference: Long = 0
        private set

    override suspend fun getOptions(): List<Option> = withContext(dispatchers.io) {
        val optionsRole = SettingsPartRole.OPTIONS
        // Uses only the first part whose role is OPTIONS. The icon is looked up by the item's
        // value, so an item with no icon entry gets null. If there is no such part or it has no
        // items, the result is empty.
        settingsLocalDataSource.getSettings().settingsParts.firstOrNull { it.role == optionsRole }?.items?.map {
            Option(resourcesRepository.getOptionIcons()[it.value], it.caption, value = it.value)
        } ?: emptyList()
    }

    override suspend fun getMapConfiguration() = withContext(dispatchers.io) {
        // Used only when no map settings are stored. Invalid downloads are never stored, so they
        // also lead here.
        settingsLocalDataSource.getMapSettings()?.toConfiguration() ?: MapConfiguration(
            "https://maps.taxi.example/api/v1/styles/default.json",
            47.02469,
            28.83257,
            1500
        )
    }

    init {
        // The collector lives as long as externalScope does. Each emitted region starts a fresh
        // request that carries a regionId and no location.
        externalScope.launch {
            regionIdRepository.observeRegionId().collect { regionId ->
                val config = SettingsConfig(
                    culture = localizationRepository.getLocale().language,
                    regionId = regionId,
                    sessionId = userRepository.getUser().sessionId
                )
                downloadSettings(config)
                // Runs whether or not the download succeeded, because the result is ignored.
                clearSelectedOptions()
            }
        }
    }

    /**
     * Holds the empty string until a download succeeds.
     */
    override var currency: String = ""
        private set

    private suspend fun clearSelectedOptions() {
        withContext(dispatchers.io) {
            orderRepository.setOptions(emptyList())
        }
    }

    private suspend fun downloadSettings(settingsConfig: SettingsConfig): Boolean = withContext(dispatchers.io) {
        // Both a thrown error and a null body end the call with false before any state is touched.
        val settings = try {
            settingsRemoteDataSource.getSettings(settingsConfig).body()
        } catch (e: Throwable) {
            null
        } ?: return@withContext false
        // The region id from the server is saved first, and the local settings are written after
        // it.
        regionIdRepository.setRegionId(settings.settings.regionId)
        setMapSettings(settings)
        settingsLocalDataSource.setSettings(settings.entity)
        // Milliseconds to add to the local clock for the server's: positive when the server is
        // ahead. For example, local 990 s and server UTC 1000 s gives 10000.
        timeDifference = (settings.settings.time.utcTime - getCurrentTimeSec()) * MS_IN_SEC
        currency = settings.settings.orderSettings.payments.currency
        // Sets a process-wide flag from the server's enableNewYearFeature value.
        ChristmasTheme.enabled = settings.settings.enableNewYearFeature
        true
    }

    private suspend fun setMapSettings(settings: SettingsNetwork) = withContext(dispatchers.io) {
        val mapSettings = settings.mapSettingsEntity
        // Invalid map settings are skipped, so the previously stored map settings stay in place.
        if (mapSettings.isValid()) settingsLocalDataSource.setMapSettings(mapSettings)
    }
}
