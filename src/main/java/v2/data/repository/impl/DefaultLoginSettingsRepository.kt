/*
 * Fetches login settings for the current device on the IO dispatcher and keeps only the agreement
 * URL from the response.
 */
package v2.data.repository.impl

import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.LoginSettingsDataSource
import v2.data.network.model.logginsettings.LoginSettingsConfig
import v2.data.repository.DeviceInfoRepository
import v2.data.repository.LoginSettingsRepository

class DefaultLoginSettingsRepository @Inject constructor(
    private val dataSource: LoginSettingsDataSource,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val dispatchers: Dispatchers
) : LoginSettingsRepository {

    override suspend fun getAgreementUrl(): String = withContext(dispatchers.io) {
        val loginSettingsConfig = LoginSettingsConfig(deviceInfo = deviceInfoRepository.getDeviceInfo())
        // A thrown call, a missing body or a null agreementUrl all end as an empty string, so
        // callers cannot tell a failure from a blank URL.
        runCatching { dataSource.getSettings(config = loginSettingsConfig) }
            .getOrNull()
            ?.body()
            ?.agreementUrl.orEmpty()
    }
}
