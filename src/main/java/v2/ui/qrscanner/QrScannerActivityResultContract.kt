/*
 * Lets a caller launch the QR scanner through the Activity Result API and receive a QrCodeResult.
 * Launching takes no input and starts QrScannerActivity with a plain explicit intent.
 */
package v2.ui.qrscanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens QrScannerActivity; RESULT_OK with the "qrCodeKey" extra gives Success, anything else Error.
 */
class QrScannerActivityResultContract : ActivityResultContract<Unit, QrScannerActivity.QrCodeResult>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, QrScannerActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): QrScannerActivity.QrCodeResult {
        // The intent is null when the scanner returns no data, and getStringExtra gives null when
        // the extra is missing or is not a string; every such case yields Error.
        val qrCode = intent?.getStringExtra("qrCodeKey")
        return if (resultCode == Activity.RESULT_OK && qrCode != null) {
            QrScannerActivity.QrCodeResult.Success(qrCode)
        } else {
            QrScannerActivity.QrCodeResult.Error
        }
    }
}
