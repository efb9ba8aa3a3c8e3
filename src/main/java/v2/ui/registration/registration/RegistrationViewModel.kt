/*
 * Drives the registration screen by holding one RegistrationUiState in a StateFlow, and every
 * handler updates it by copy. It loads the agreement link once at creation, trims the phone when
 * the country changes, enables Next by input length and sends the registration request. A
 * successful registration appears as a one-shot flag that is set and then cleared.
 */
package v2.ui.registration.registration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import md.letz.client.R
import v2.data.network.model.DataState
import v2.data.repository.AuthorizationRepository
import v2.data.repository.LoginSettingsRepository
import v2.util.MonitorConnectivityStatus
import v2.util.PhoneNumber

@HiltViewModel
class RegistrationViewModel @Inject constructor(
	private val authorizationRepository: AuthorizationRepository,
	private val loginSettingsRepository: LoginSettingsRepository,
	private val monitorConnectivityStatus: MonitorConnectivityStatus
) : ViewModel() {
	private companion object {
		/**
		 * Sets the input length at which Next is enabled: a 6-character input keeps it disabled,
		 * and 7 enables it.
		 */
		const val MIN_PHONE_NUM_LENGTH = 7
	}

	private val mutableUiState = MutableStateFlow(RegistrationUiState())
	val uiState: StateFlow<RegistrationUiState>
		get() = mutableUiState.asStateFlow()

	init {
		viewModelScope.launch {
			val agreementUrl = loginSettingsRepository.getAgreementUrl()
			// A blank URL leaves agreementUrl at its default null.
			if (agreementUrl.isNotBlank()) {
				mutableUiState.update {
					it.copy(agreementUrl = agreementUrl)
				}
			}
		}
	}

	fun onCountrySelected(countryCode:Int, phone: String){
		val phoneLength = PhoneNumber.getPhoneLength(countryCode)
		if (phone.length > phoneLength){
			// Keeps the first phoneLength characters, so an allowed length of 8 with a
			// 10-character input drops the last 2.
			val newPhone = phone.dropLast(phone.length - phoneLength)
			mutableUiState.update {
				it.copy(phone = newPhone)
			}
		}
	}

	fun onNextClicked(phone: String, isoCode: Int){
		// The check runs before any coroutine starts, so offline no request is sent. It shows only
		// the resource-id error and clears any text error.
		if (!monitorConnectivityStatus.checkCurrentConnectivity()) {
			mutableUiState.update { currentState ->
				currentState.copy(
					isLoading = false,
					error = null,
					errorId = R.string.no_internet_connection
				)
			}
			return
		}
		viewModelScope.launch {
			mutableUiState.update {
				it.copy(isLoading = true, error = null)
			}
			val state = authorizationRepository.register(phone, isoCode)

			if (state is DataState.Error){
				mutableUiState.update {
					it.copy(isLoading = false, error = state.message, errorId = state.messageId)
				}
			} else if (state is DataState.Success){
				if (state.data){
					// Emit the success once, then reset the flag so it is consumed only one time
					mutableUiState.update {
						it.copy(isRegistrationSuccessful = true)
					}
					// Lets the collector see the success before the flag is reset.
					yield()
					mutableUiState.update {
						it.copy(isLoading = false, isRegistrationSuccessful = false)
					}
				} else {
					mutableUiState.update {
						it.copy(isLoading = false)
					}
				}
			}
		}
	}

	fun onPhoneNumberInput(phone: String) {
		mutableUiState.update {
			it.copy(isNextButtonEnabled = phone.isNotEmpty() && phone.length >= MIN_PHONE_NUM_LENGTH)
		}
	}

}
