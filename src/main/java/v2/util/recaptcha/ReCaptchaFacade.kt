/*
 * Contract for setting up reCAPTCHA, then getting a token string per action.
 */
package v2.util.recaptcha

import com.google.android.recaptcha.RecaptchaAction

interface ReCaptchaFacade {
    suspend fun init()

    suspend fun execute(action: RecaptchaAction) : Result<String>
}
