/*
 * Shows a back-camera preview, scans it for QR codes and returns the decoded text to the caller as
 * an activity result. If camera permission is already held, onCreate asks CameraX for a camera
 * provider, and once it is ready bindCamera attaches a preview and a QrAnalyzer to this activity's
 * lifecycle. A non-blank scan plays a success animation and then finishes with RESULT_OK and the
 * text under qrCodeKey. A blank scan or a binding failure finishes with RESULT_CANCELED.
 */
package v2.ui.qrscanner

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import kotlinx.parcelize.Parcelize
import md.letz.client.databinding.ActivityQrScannerBinding

class QrScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityQrScannerBinding
    private var camera: Camera? = null
    private var isTorchOn = false
    /**
     * Checked once, on first access, and then cached for the activity's lifetime.
     */
    private val isCameraPermissionGranted: Boolean by lazy {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (isCameraPermissionGranted) startCamera()
        binding.back.setOnClickListener {
            finish()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The provider future completes asynchronously, and the listener runs on the main thread
        // so binding can touch views.
        cameraProviderFuture.addListener({
            bindCamera(cameraProviderFuture.get())
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCamera(processCameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)

        val imageAnalysis =
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        // The main executor delivers scan results on the UI thread, where setResult, finish and
        // the animation can be used.
        imageAnalysis.setAnalyzer(
            ContextCompat.getMainExecutor(this),
            QrAnalyzer {
                if (it.isBlank()) {
                    setResult(RESULT_CANCELED)
                    finish()
                } else {
                    // The result is sent only after the success animation ends, so the user sees
                    // confirmation before the screen closes.
                    binding.animationSuccess.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            val intent = Intent().apply { putExtra("qrCodeKey", it) }
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    })
                    binding.animationSuccess.playAnimation()
                }

            }
        )

        val cameraSelector: CameraSelector =
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

        runCatching {
            // Clears earlier use-case bindings before preview and analysis are bound.
            processCameraProvider.unbindAll()
            camera = processCameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis)
            // The flashlight button is shown only when the bound camera reports a flash unit.
            binding.flashlight.visibility = if (camera?.cameraInfo?.hasFlashUnit() == true) View.VISIBLE else View.GONE
            binding.flashlight.setOnClickListener {
                // The icon tint follows the torch state: the main color while on, black while off.
                isTorchOn = !isTorchOn
                val colorResId = if (isTorchOn) md.letz.client.R.color.letz_main else md.letz.client.R.color.font_color_black
                binding.flashlight.setColorFilter(getColor(colorResId))
                camera?.cameraControl?.enableTorch(isTorchOn)
            }
            camera
        }.onFailure {
            // Any exception from binding or flashlight setup ends the screen as cancelled.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onDestroy() {
        // Keeps the torch from staying lit after the screen is destroyed.
        camera?.cameraControl?.enableTorch(false)
        super.onDestroy()
    }


    sealed interface QrCodeResult: Parcelable {

        @Parcelize
        data class Success(val qrCode: String) : QrCodeResult

        @Parcelize
        object Error : QrCodeResult
    }
}
