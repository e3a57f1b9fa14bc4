package com.jalvedex.android

import androidx.compose.runtime.MutableState
import com.jalvedex.android.auth.AuthService

// update login state only when it differs from the auth service
internal class LoginStateChange(
    private val authService: AuthService,
    private val isUserLoggedIn: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        val signedIn = authService.isSignedIn()
        // Writes only on a change, so an unchanged sign-in status never touches the state.
        if (signedIn != MainActivity.getUserLoggedIn(isUserLoggedIn)) {
            MainActivity.setUserLoggedIn(isUserLoggedIn, signedIn)
        }
    }
}
