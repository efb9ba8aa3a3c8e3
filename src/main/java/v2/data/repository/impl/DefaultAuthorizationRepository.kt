/*
 * Runs the account lifecycle against the authorization backend: registration, phone-and-password
 * login, restoring a stored session, account deletion and local logout. Register and login build a
 * UserNetwork body from the device info, a device token made from the request time and phone, and
 * the locale's language. Login and session restore share the private login helper, which turns any
 * thrown exception or empty body into null. On success they store the user first and then call
 * downloadSettings. If that download fails the call returns an error, but the user stays stored.
 */
package v2.data.repository.impl

import com.google.android.recaptcha.RecaptchaAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v2.coroutines.Dispatchers
import v2.data.datasource.AuthorizationDataSource
import v2.data.datastore.database.LetzDataBase
import v2.data.datastore.model.User
import v2.data.datastore.model.isValid
import v2.data.network.model.DataState
import v2.data.network.model.authorization.Authorization
import v2.data.network.model.authorization.DeleteAccountRequest
import v2.data.network.model.authorization.isSuccessful
import v2.data.network.model.common.HeaderAction
import v2.data.network.model.usernetwork.UserNetwork
import v2.data.repository.AuthorizationRepository
import v2.data.repository.DeviceInfoRepository
import v2.data.repository.LocalizationRepository
import v2.data.repository.LocationRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserRepository
import v2.util.ErrorProvider
import v2.util.PhoneNumber
import v2.util.getCurrentTimeSec
import v2.util.handle
import v2.util.recaptcha.ReCaptchaFacade
import javax.inject.Inject

internal class DefaultAuthorizationRepository @Inject constructor(
    private val dispatchers: Dispatchers,
    private val authorizationDataSource: AuthorizationDataSource,
    private val userRepository: UserRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val localizationRepository: LocalizationRepository,
    private val locationRepository: LocationRepository,
    private val settingsRepository: SettingsRepository,
    private val errorProvider: ErrorProvider,
    private val letzDataBase: LetzDataBase,
    private val reCaptchaFacade: ReCaptchaFacade,
    private val externalScope: CoroutineScope
) : AuthorizationRepository {

    companion object {

        private const val DEFAULT_DELAY_MS = 3000L
    }

    init {
        // Launched without waiting, so construction returns before the reCaptcha facade has
        // finished initializing.
        externalScope.launch {
            reCaptchaFacade.init()
        }
    }

    override suspend fun register(phone: String, isoCountryCode: Int): DataState<Boolean> =
        withContext(dispatchers.io) {
            val time = getCurrentTimeSec()
            val deviceInfo = deviceInfoRepository.getDeviceInfo()
            val deviceToken = deviceInfoRepository.generateDeviceToken(deviceInfo, time, phone)
            // getOrNull means a failed reCaptcha execution sends a null token instead of aborting
            // registration.
            val recaptchaToken = reCaptchaFacade.execute(RecaptchaAction.SIGNUP).getOrNull()
            val body = UserNetwork(
                countryIsoCode = isoCountryCode,
                deviceInfo = deviceInfo.copy(token = deviceToken),
                culture = localizationRepository.getLocale().language,
                phoneNumber = phone,
                requestTime = time,
                token = recaptchaToken
            )
            val result = runCatching {
                authorizationDataSource.register(body)
            }

            // Checks run in order: the VERIFY_LOGIN action means success, a non-empty server
            // header message is passed on as-is, and otherwise the caught exception is mapped by
            // handle(). The placeholder Throwable covers a call that did not throw but carried no
            // usable header.
            if (result.getOrNull()?.body()?.header?.action == HeaderAction.VERIFY_LOGIN) {
                DataState.Success(true)
            } else if (!result.getOrNull()?.body()?.header?.msg.isNullOrEmpty()) {
                DataState.Error(result.getOrNull()?.body()?.header?.msg)
            } else {
                DataState.Error(messageId = (result.exceptionOrNull() ?: Throwable("O_o")).handle())
            }
        }

    override suspend fun login(phoneNumber: String, password: String, countryCode: Int): DataState<Boolean> {
        val time = getCurrentTimeSec()
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        val deviceToken = deviceInfoRepository.generateDeviceToken(deviceInfo, time, phoneNumber)
        // The dialing code is converted to an ISO code; the stored User keeps both values.
        val isoCode = PhoneNumber.getIsoCode(countryCode)
        val body = UserNetwork(
            countryIsoCode = isoCode,
            deviceInfo = deviceInfo.copy(token = deviceToken),
            culture = localizationRepository.getLocale().language,
            phoneNumber = phoneNumber,
            password = password,
            requestTime = time
        )
        // Null covers both a thrown exception and a missing body, and yields an Error without the
        // wrong-code message.
        val login = login(body) ?: return DataState.Error()
        if (login.isSuccessful().not()) {
            // Every unsuccessful authorization is reported with the wrong-code message, whatever
            // the server's reason.
            return DataState.Error(errorProvider.wrongCodeErrorMessage)
        }
        // Stores the phone number as the caller typed it, together with the session id returned by
        // the server.
        userRepository.setUser(
            User(
                phoneNumber,
                login.sessionId,
                isoCode,
                countryCode,
            )
        )
        // Runs after the user is saved, so a failed download leaves the user logged in locally
        // while this call reports an error.
        val isDownloadSuccessful = downloadSettings()
        if (isDownloadSuccessful.not()) {
            return DataState.Error()
        }
        return DataState.Success(true)
    }

    override suspend fun isUserLoggedIn(): DataState<Boolean> = withContext(dispatchers.io) {
        val user = userRepository.getUser()

        // An invalid stored user returns early with no network call.
        if (user.isValid().not()) {
            return@withContext DataState.Success(false)
        }
        val phone = user.phoneNumber
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        val locale = localizationRepository.getLocale().language
        val country = user.countryIsoCode
        val sessionId = user.sessionId
        val time = getCurrentTimeSec()
        // Sends the stored session id instead of a password, and uses the device info without a
        // regenerated token.
        val body = UserNetwork(
            countryIsoCode = country,
            deviceInfo = deviceInfo,
            culture = locale,
            phoneNumber = phone,
            requestTime = time,
            sessionId = sessionId
        )
        // A network failure leaves the stored user untouched, so a later call can retry the
        // session.
        val login = login(body) ?: return@withContext DataState.Error()
        // A rejected session clears the stored user and all tables. It then returns Success(false)
        // rather than an error, because login.isSuccessful() is false here.
        if (login.isSuccessful().not()) {
            logout()
            return@withContext DataState.Success(login.isSuccessful())
        }
        // Unlike login, the user is rebuilt from the server's customerData, so the server's phone
        // number and codes replace the locally stored ones.
        userRepository.setUser(
            User(
                login.customerData.phoneNumber,
                login.sessionId,
                login.customerData.phoneNumberCountryCode,
                login.customerData.phoneNumberCode,
            )
        )
        val isDownloadSuccessful = downloadSettings()
        if (isDownloadSuccessful.not()) {
            return@withContext DataState.Error()
        }
        return@withContext DataState.Success(login.isSuccessful())
    }

    /**
     * Only calls the server; the stored user and the database tables are not cleared here.
     */
    override suspend fun deleteAccount(): DataState<Unit> = withContext(dispatchers.io) {
        try {
            val response = authorizationDataSource.deleteAccount(
                payload = DeleteAccountRequest(
                    sessionId = userRepository.getUser().sessionId,
                    culture = localizationRepository.getLocale().language
                )
            )
            if (response.isSuccessful) {
                DataState.Success(data = Unit)
            } else {
                // A non-2xx response reports its HTTP status, for example "error delete account:
                // 404".
                DataState.Error(message = "error delete account: ${response.code()}")
            }
        } catch (exception: Exception) {
            DataState.Error(message = exception.message ?: "unknown error")
        }
    }

    override suspend fun logout() {
        withContext(dispatchers.io) {
            // Replaces the stored user with an empty User, then wipes every table of the local
            // database.
            userRepository.setUser(User())
            letzDataBase.clearAllTables()
        }
    }

    private suspend fun downloadSettings(): Boolean = withContext(dispatchers.io) {
        var isSuccessful = false
        // collect runs until the location flow completes, and each emission overwrites
        // isSuccessful. Only the result for the last emitted location counts, and a null location
        // sends null coordinates.
        locationRepository.getCurrentLocation()
            .collect {
                isSuccessful = settingsRepository.downloadSettings(
                    it?.latitude,
                    it?.longitude
                )
            }
        // fall back to settings without coordinates
        if (!isSuccessful) {
            // Also runs when the flow emitted nothing, since isSuccessful then stays false.
            isSuccessful = settingsRepository.downloadSettings(null, null)
        }
        isSuccessful
    }

    private suspend fun login(userNetwork: UserNetwork): Authorization? =
        withContext(dispatchers.io) {
            // body() is read only from a response that did not throw, so both failure paths end as
            // null.
            runCatching {
                authorizationDataSource.login(userNetwork)
            }.getOrNull()?.body()
        }

}
