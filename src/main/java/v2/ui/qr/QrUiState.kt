/*
 * QR screen state, whose image is null before generation or after failure.
 */
package v2.ui.qr

import android.graphics.Bitmap

sealed interface QrUiState {
    data class ShowQr(val image: Bitmap? = null) : QrUiState
}
