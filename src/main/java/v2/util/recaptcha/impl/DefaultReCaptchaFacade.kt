/*
 * Wraps the reCAPTCHA client behind ReCaptchaFacade and runs both calls on the injected IO
 * dispatcher. The init call must finish first, because it stores the client that execute reads.
 * Until then, execute returns a failed Result.
 */
package v2.util.recaptcha.impl

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import javax.inject.Inject
import kotlinx.coroutines.withContext
import v2.util.recaptcha.ReCaptchaFacade

internal class DefaultReCaptchaFacade @Inject constructor(
    private val application: Application,
    private val dispatchers: v2.coroutines.Dispatchers,
): ReCaptchaFacade {

    private var client: RecaptchaClient? = null

    override suspend fun init() {
        withContext(dispatchers.io) {
            val reCaptchaSiteKey = "YOUR_RECAPTCHA_SITE_KEY"
            val recaptchaResult = Recaptcha.getClient(application, reCaptchaSiteKey)
            // A failed lookup stores null and replaces any earlier client, so execute keeps
            // failing until init succeeds again.
            client = recaptchaResult.getOrNull()
        }
    }

    override suspend fun execute(action: RecaptchaAction): Result<String> {
        return withContext(dispatchers.io) {
            val client = this@DefaultReCaptchaFacade.client
            if (client != null) {
                // Passes the client's own Result, token or error, through unchanged.
                return@withContext client.execute(action = action)
            } else {
                return@withContext Result.failure(Exception("Recaptcha Client not initialized"))
            }
        }
    }
}
