/*
 * Hook that SplashViewModel awaits before checking login state; it takes no dependencies.
 */
package v2.ui.splash

import javax.inject.Inject

class UserDataMigrationUseCase @Inject constructor() {

    suspend fun migrate() {
        // Currently does nothing
    }

}
