/*
 * Validates an email entered twice and, if it passes, asks the customer data repository to store
 * it, publishing progress as state. The public setEmail first checks that both entries match and
 * are not blank, then checks the format, replacing the whole state each time. Only a well-formed
 * matching address reaches the private overload, which calls the repository in the view model's
 * scope and sets the loading and success flags. Observers collect uiState, a read-only view of the
 * same flow.
 */
package v2.ui.addemail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import v2.data.network.model.DataState
import v2.data.repository.CustomerDataRepository

@HiltViewModel
class AddEmailViewModel @Inject constructor(
    private val customerDataRepository: CustomerDataRepository
) : ViewModel() {

    companion object {
        private const val EMAIL_REGEX = "^[a-zA-Z0-9._+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"
    }

    val mutableUiState = MutableStateFlow(AddEmailUiState())
    val uiState: StateFlow<AddEmailUiState>
        get() = mutableUiState.asStateFlow()

    fun setEmail(email: String, confirmEmail: String) {
        if (email != confirmEmail || email.isBlank()) {
            mutableUiState.update {
                AddEmailUiState(
                    isLoading = false,
                    isEmailTheSame = false,
                    isEmailValid = false
                )
            }
            return
        }

        val emailRegexMatched = email.matches(Regex(EMAIL_REGEX))
        mutableUiState.update {
            AddEmailUiState(
                isLoading = false,
                isEmailTheSame = true,
                isEmailValid = emailRegexMatched,
                isSettingEmailSuccess = false
            )
        }

        // Resolves to the private one-argument overload.
        if (emailRegexMatched) setEmail(email)
    }

    private fun setEmail(email: String) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(isLoading = true) }
            when (customerDataRepository.setEmail(email)) {
                is DataState.Success -> mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        isSettingEmailSuccess = true
                    )
                }
                is DataState.Error -> mutableUiState.update {
                    it.copy(
                        isLoading = false,
                        isSettingEmailSuccess = false
                    )
                }
            }
        }
    }
}
