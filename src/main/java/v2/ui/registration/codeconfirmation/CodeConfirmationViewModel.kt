/*
 * Drives the SMS code confirmation screen: it publishes one CodeConfirmationUiState through
 * uiState, runs a 60-second resend countdown and turns a typed or received code into a login call.
 * register checks connectivity, restarts the countdown and requests a code, while onSmsReceived
 * pulls digits from the message and hands them to login. login reads phone and country code from
 * SavedStateHandle and, on success, sets a default payment method before emitting Success with the
 * location gathered in init. All state changes write mutableUiState, so the latest write wins,
 * including a countdown tick.
 */
package v2.ui.registration.codeconfirmation

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import v2.data.network.model.DataState
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.AuthorizationRepository
import v2.data.repository.LocationRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserCardsRepository
import v2.util.MonitorConnectivityStatus

@HiltViewModel
class CodeConfirmationViewModel @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val state: SavedStateHandle,
    private val locationRepository: LocationRepository,
    private val settingsRepository: SettingsRepository,
    private val userCardsRepository: UserCardsRepository,
    private val orderRepository: OrderRepository,
    private val monitorConnectivityStatus: MonitorConnectivityStatus
) : ViewModel() {

    companion object {
        private const val COUNTRY_CODE_KEY: String = "countryCode"
        private const val PHONE_KEY: String = "phone"
        private const val DEFAULT_START_COUNT: Int = 60
        private const val DELAY_MS: Long = 1000L
        private const val ZERO: Int = 0
    }

    /**
     * Starts as a full countdown, so the screen shows 60 before register is called.
     */
    private val mutableUiState: MutableStateFlow<CodeConfirmationUiState> =
        MutableStateFlow(CodeConfirmationUiState.CountDown(DEFAULT_START_COUNT))
    /**
     * Filled asynchronously by init and null until a location arrives; Success carries whatever
     * value is present at that moment.
     */
    var location: Location? = null

    /**
     * Seconds left, kept apart from the UI state so resetErrorState can restore the countdown
     * after an error without restarting it.
     */
    private var countDown: Int = DEFAULT_START_COUNT

    private var countDownJob: Job? = null

    val uiState: StateFlow<CodeConfirmationUiState>
        get() = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // combine emits only after both flows have emitted once; each later emission from
            // either overwrites location, preferring the current fix.
            locationRepository.getCurrentLocation()
                .combine(locationRepository.getLastKnownLocation()) { currentLocation, lastLocation ->
                    currentLocation
                        ?: lastLocation
                }
                .collect {
                    location = it
                }
        }
    }

    fun resetErrorState() {
        // Only error states are replaced: an error shown with 12 seconds left becomes
        // CountDown(12, false), and at 0 it becomes CountDown(0, true).
        when (mutableUiState.value) {
            is CodeConfirmationUiState.Error, is CodeConfirmationUiState.NetworkError -> {
                mutableUiState.value = CodeConfirmationUiState.CountDown(countDown, countDown == ZERO)
            }

            else -> Unit
        }
    }

    fun register(phone: String, isoCountryCode: Int) {
        if (checkNetworkAndShowError()) {
            return
        }

        // The countdown starts before the result is known, so an Error from register stays only
        // until the next tick writes CountDown again.
        startCountDown()
        viewModelScope.launch {
            authorizationRepository.register(phone, isoCountryCode).let { result ->
                when (result) {
                    is DataState.Error -> mutableUiState.value =
                        CodeConfirmationUiState.Error()

                    is DataState.Success -> Unit
                }
            }
        }
    }

    fun startCountDown() {
        mutableUiState.value =
            CodeConfirmationUiState.CountDown(DEFAULT_START_COUNT)

        countDown = DEFAULT_START_COUNT
        countDownJob?.cancel()
        // Cancelling the previous job first keeps two loops from decrementing the shared counter.
        countDownJob = viewModelScope.launch {
            // Each pass waits one second then decrements, so 60 passes take about 60 seconds; on
            // cancellation delay throws, so the final write is skipped.
            while (isActive && countDown != ZERO) {
                delay(DELAY_MS)
                countDown--
                mutableUiState.value = CodeConfirmationUiState.CountDown(countDown)
            }
            mutableUiState.value = CodeConfirmationUiState.CountDown(countDown, true)
        }
    }

    fun onSmsReceived(message: String?) {
        // Only the first line is read; a null message or a blank first line leaves the state
        // unchanged. For example, "1234 is your code" yields "1234".
        message?.let { sms ->
            sms.lines().firstOrNull()?.let { line ->
                if (line.isBlank()) {
                    return
                }

                // A line without digits gives an empty code, so SetCode("") is shown and login
                // returns at its blank check.
                val code = line.filter { it.isDigit() }
                mutableUiState.value = CodeConfirmationUiState.SetCode(code)
                login(code)
            }
        }
    }

    fun login(code: String) {
        // A missing phone or country code makes login return silently, before Loading is shown.
        val phoneNumber = state.get<String>(PHONE_KEY) ?: return
        val countryCode = state.get<Int>(COUNTRY_CODE_KEY) ?: return

        if (code.isBlank()) {
            return
        }

        if (checkNetworkAndShowError()) {
            return
        }

        mutableUiState.value = CodeConfirmationUiState.Loading(true)
        viewModelScope.launch {
            authorizationRepository.login(phoneNumber, code, countryCode).let { result ->
                when (result) {
                    is DataState.Error -> {
                        mutableUiState.value = CodeConfirmationUiState.Error(result.message)
                        return@launch
                    }

                    is DataState.Success -> Unit
                    else -> return@launch
                }
                // Runs before Success so the payment method is in place when the screen moves on;
                // if it throws, Success is not emitted.
                setDefaultPaymentMethod()
                mutableUiState.value = CodeConfirmationUiState.Success(location)
            }
        }
    }

    /**
     * Returns true after showing NetworkError so callers can stop at once.
     */
    private fun checkNetworkAndShowError(): Boolean {
        if (!monitorConnectivityStatus.checkCurrentConnectivity()) {
            mutableUiState.value = CodeConfirmationUiState.NetworkError()
            return true
        }
        return false
    }

    /**
     * "a=1;ToolIdentifier=42" maps to {a=1, ToolIdentifier=42} and yields "42"; a pair without "="
     * gets a null value and a repeated key keeps its last value.
     */
    private suspend fun setDefaultPaymentMethod() {
        val settings = settingsRepository.getSettings()
        val payments = settings.settings.orderSettings.payments

        // defaultValue is a ";"-separated list of "key=value" pairs
        val defaultToolIdentifier =
            payments.defaultValue?.split(";")?.map { it.split("=") }
                ?.associateBy({ it.getOrNull(0) }, { it.getOrNull(1) })?.get("ToolIdentifier")

        val defaultCard =
            defaultToolIdentifier?.let { toolIdentifier ->
                userCardsRepository.getUserCards().find { it.cardId == toolIdentifier }
            }

        // A matching card is stored with the configured defaultType; no identifier or no matching
        // card falls back to CASH with no card.
        defaultCard?.let {
            orderRepository.setPaymentMethod(
                paymentMethodType = payments.defaultType,
                userCard = it
            )
        } ?: orderRepository.setPaymentMethod(paymentMethodType = PaymentMethodType.CASH, userCard = null)
    }
}
