/*
 * Hosts the registration screens: it inflates the layout and locates the navigation host that
 * holds the registration flow. The companion start method opens this screen and closes the caller.
 */
package v2.ui.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import md.letz.client.R
import md.letz.client.databinding.ActivityRegistrationBinding

@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the container holds no NavHostFragment, so the layout must declare
        // one under this id.
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.registrationNavHost) as NavHostFragment
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, RegistrationActivity::class.java)
            activity.startActivity(intent)
            // Finishing the caller removes it from the back stack, so Back from registration does
            // not return to it.
            activity.finish()
        }
    }
}
