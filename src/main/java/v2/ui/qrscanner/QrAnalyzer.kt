/*
 * Feeds CameraX frames to an ML Kit barcode scanner limited to QR codes and passes the first
 * decoded raw value to onSuccess. Scanning runs asynchronously, so the scanner's listeners, not
 * analyze, close the frame when no value is found or scanning fails.
 */
package v2.ui.qrscanner

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

class QrAnalyzer(
    private val onSuccess: (String) -> Unit,
) : ImageAnalysis.Analyzer {

    private val options: BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
    private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

    override fun analyze(imageProxy: ImageProxy) {
        // The frame's rotation is passed along so ML Kit reads the image in its upright
        // orientation.
        imageProxy.image?.let { image ->
            val inputImageAsync =
                InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

            scanner.process(inputImageAsync)
                .addOnSuccessListener { barcodes ->
                    barcodes.firstOrNull()?.rawValue?.let(onSuccess) ?: imageProxy.close()
                }
                .addOnFailureListener {
                    imageProxy.close()
                }
        }
    }
}
