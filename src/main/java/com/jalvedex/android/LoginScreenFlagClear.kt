package com.jalvedex.android

import androidx.compose.runtime.MutableState

// reads the login state while on the login screen
internal class LoginScreenFlagClear(
    private val isOnLoginScreen: Boolean,
    private val isUserLoggedIn: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (isOnLoginScreen) {
            // The result is discarded; this call does nothing else visible here.
            MainActivity.getUserLoggedIn(isUserLoggedIn)
        }
    }
}
