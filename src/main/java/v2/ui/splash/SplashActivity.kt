/*
 * Launch screen that first resets order data and then checks the login, reacting to the view
 * model's state. Loading shows or hides a dot animation, Success routes to the main or
 * registration screen, and Error opens an ErrorDialog. A fragment result posted under
 * "onClickRequestKey" runs the login check again. onStop dismisses any open dialog, and start()
 * relaunches this screen in a fresh task.
 */
package v2.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import md.letz.client.databinding.ActivitySplashBinding
import v2.pushnotification.NotificationChannelRegister
import v2.ui.MainActivityV2
import v2.ui.dialog.ErrorDialog
import v2.ui.registration.RegistrationActivity

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private val viewModel: SplashViewModel by viewModels()
    private var errorDialog: ErrorDialog? = null
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both calls run in order inside one coroutine, so the order data is reset before the
        // login is checked.
        lifecycleScope.launch {
            viewModel.resetOrderData()
            viewModel.verifyIfUserLoggedIn()
        }

        // Tied to this activity's lifecycle, the listener reruns the login check each time a
        // result arrives under this key.
        supportFragmentManager.setFragmentResultListener(
            "onClickRequestKey",
            this
        ) { _, _ ->
            viewModel.verifyIfUserLoggedIn()
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // observe() runs after binding is assigned, because the Loading branch touches binding.
        observe()

        NotificationChannelRegister.registerApplicationNotificationChannels(this)
    }

    private fun observe() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on return,
            // so states are not handled while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        is SplashScreenUiState.Success -> navigate(it)
                        is SplashScreenUiState.Loading -> showLoading(it.isLoading)
                        // Error is matched without "is", so it is compared by equality as a single
                        // object rather than by type.
                        SplashScreenUiState.Error -> showError()
                    }
                }
            }
        }
    }

    override fun onStop() {
        // The state may already be saved at this point, so the dialog is dismissed in a way that
        // allows state loss. Clearing the reference afterwards stops the stopped dialog from being
        // kept.
        errorDialog?.dismissAllowingStateLoss()
        errorDialog = null
        super.onStop()
    }

    private fun showError() {
        errorDialog = null
        val dialog = ErrorDialog()
        val args = Bundle().apply {
            // The dialog gets a default Configuration under the "configuration" key.
            putParcelable(CONFIGURATION_KEY, ErrorDialog.Configuration())
        }
        dialog.setArguments(args)
        dialog.show(supportFragmentManager, "ErrorDialog")
        errorDialog = dialog
    }

    private fun showLoading(isLoading: Boolean) {
        binding.dotsAnimation.apply {
            // GONE removes the animation from the layout, and cancelAnimation stops playback while
            // it is hidden.
            visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                playAnimation()
            } else {
                cancelAnimation()
            }
        }
    }

    private fun navigate(it: SplashScreenUiState.Success) {
        if (it.isUserLoggedIn) {
            // The location from the Success state is passed on to the main screen.
            MainActivityV2.start(this, it.location)
        } else {
            RegistrationActivity.start(this)
        }
    }

    companion object {
        private const val CONFIGURATION_KEY = "configuration"

        fun start(activity: Activity) {
            // The caller is finished, and NEW_TASK together with CLEAR_TASK removes every existing
            // activity in the task, leaving this screen as the only one.
            activity.finish()
            val intent = Intent(activity, SplashActivity::class.java).apply {
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity.startActivity(intent)
        }
    }
}
