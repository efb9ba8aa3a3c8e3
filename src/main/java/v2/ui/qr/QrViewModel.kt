/*
 * Turns a string into a QR code bitmap and publishes it as screen state through a read-only
 * StateFlow. The state starts as ShowQr with no image, and each generateQr call encodes the text
 * and replaces the state.
 */
package v2.ui.qr

import androidx.lifecycle.ViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import v2.util.BarcodeEncoder

@HiltViewModel
class QrViewModel @Inject constructor(
    private val barcodeEncoder: BarcodeEncoder,
) : ViewModel() {

    private val mutableUiState: MutableStateFlow<QrUiState> = MutableStateFlow(QrUiState.ShowQr())
    val uiState: StateFlow<QrUiState>
        get() = mutableUiState.asStateFlow()


    fun generateQr(qrCode: String) {
        // Any encoding or bitmap failure is caught, so the new state carries a null image instead
        // of throwing.
        val image = kotlin.runCatching {
            val bitMatrix = MultiFormatWriter().encode(qrCode, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE)
            barcodeEncoder.createBitmap(bitMatrix = bitMatrix)
        }.getOrNull()
        mutableUiState.update {
            QrUiState.ShowQr(image = image)
        }
    }

    companion object {
        private const val QR_CODE_SIZE = 500
    }

}
