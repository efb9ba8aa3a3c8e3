/*
 * Drives the splash screen. verifyIfUserLoggedIn runs the migration step and checks login state.
 * On success it stores a default payment method, resolves a location and publishes Success through
 * uiState. A failed check publishes Error instead. resetOrderData clears order data separately.
 */
package v2.ui.splash

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import v2.data.network.model.DataState
import v2.data.network.model.settingsnetwork.PaymentMethodType
import v2.data.repository.AuthorizationRepository
import v2.data.repository.LocationRepository
import v2.data.repository.OrderRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.UserCardsRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val authorizationRepository: AuthorizationRepository,
    private val orderRepository: OrderRepository,
    private val userDataMigrationUseCase: UserDataMigrationUseCase,
    private val mapLocationRepository: LocationRepository,
    private val settingsRepository: SettingsRepository,
    private val userCardsRepository: UserCardsRepository
): ViewModel() {

    /**
     * Starts as Loading(true), so collectors see loading before verifyIfUserLoggedIn runs.
     */
    private val mutableUiState = MutableStateFlow<SplashScreenUiState>(
        SplashScreenUiState.Loading(true)
    )
    val uiState: StateFlow<SplashScreenUiState>
        get() = mutableUiState.asStateFlow()

    fun verifyIfUserLoggedIn() {
        viewModelScope.launch {
            // Reset on each call so a repeated check shows loading instead of a stale result.
            mutableUiState.value = SplashScreenUiState.Loading(true)
            userDataMigrationUseCase.migrate()
            val result = authorizationRepository.isUserLoggedIn()
            if (result is DataState.Error) {
                mutableUiState.value = SplashScreenUiState.Error
            } else if (result is DataState.Success) {

                // Awaited first, so the payment method is set before Success is published.
                setDefaultPaymentMethod()
                
                var isSuccess: Boolean
                var location: Location? = null
                // compareAndSet compares by equality; if uiState changed after currentUiState was
                // read, it fails and the location is fetched again.
                do {
                    val currentUiState = mutableUiState.value

                    // Prefer the current location, fall back to the last known one
                    mapLocationRepository.getCurrentLocation().combine(
                        mapLocationRepository.getLastKnownLocation()
                    ) { currentLocation, lastKnownLocation ->
                        currentLocation ?: lastKnownLocation
                    }.collect { location = it }

                    // collect returns when the combined flow completes, so location is its last
                    // emitted value, possibly null.
                    isSuccess = mutableUiState.compareAndSet(
                        currentUiState,
                        SplashScreenUiState.Success(
                            isUserLoggedIn = result.data,
                            location = location
                        )
                    )
                } while (!isSuccess)
            }
        }
    }

    /**
     * For example, "ToolIdentifier=42;Mode=x" yields card id "42"; a user card with cardId "42" is
     * set with payments.defaultType. A null defaultValue, no ToolIdentifier key or no matching
     * card falls back to CASH with no card.
     */
    private suspend fun setDefaultPaymentMethod() {

        val settings = settingsRepository.getSettings()
        val payments = settings.settings.orderSettings.payments

        // defaultValue has the form "key1=value1;key2=value2"
        val defaultToolInfo = payments.defaultValue
            ?.split(";")
            ?.map { it.split("=") }
            ?.associate { it.getOrNull(0) to it.getOrNull(1) }

        val cardOrderingId = defaultToolInfo?.get("ToolIdentifier")

        // User cards are fetched only when an identifier was found.
        val card = if (cardOrderingId == null) null else userCardsRepository.getUserCards().find { it.cardId == cardOrderingId }

        if (card == null) {
            orderRepository.setPaymentMethod(PaymentMethodType.CASH, null)
        } else {
            orderRepository.setPaymentMethod(payments.defaultType, card)
        }
    }

    fun resetOrderData() {
        viewModelScope.launch {
            orderRepository.clear()
        }
    }
}
