/*
 * overwrites the login flag with the auth service's signed-in result on each call, changed or not.
 */
package com.jalvedex.android

import androidx.compose.runtime.MutableState
import com.jalvedex.android.auth.AuthService

// sync login state from the auth service
internal class SyncLoginState(
    private val authService: AuthService,
    private val isUserLoggedIn: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        MainActivity.setUserLoggedIn(isUserLoggedIn, authService.isSignedIn())
    }
}
