/*
 * Declares the settings contract: currency and time difference are read synchronously, while
 * settings can be observed as a Flow or fetched once, and the remaining calls suspend.
 */
package v2.data.repository

import kotlinx.coroutines.flow.Flow
import v2.data.externalmodel.options.Option
import v2.data.network.model.settingsnetwork.SettingsNetwork
import v2.ui.map.model.MapConfiguration

interface SettingsRepository {

    val currency: String

    val timeDifference: Long

    fun getRentCarUrl(): String

    fun observeSettings(): Flow<SettingsNetwork>

    suspend fun getSettings(): SettingsNetwork

    /**
     * Latitude and longitude are nullable, so a download may be requested without a location; the
     * Boolean carries the outcome.
     */
    suspend fun downloadSettings(latitude: Double?, longitude: Double?): Boolean

    suspend fun setMuteCall(isMuted: Boolean)

    suspend fun getOptions(): List<Option>

    suspend fun getMapConfiguration(): MapConfiguration
}
