package com.jalvedex.android

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.jalvedex.android.auth.AuthService
import kotlinx.coroutines.Dispatchers
import androidx.navigation.NavController
import kotlinx.coroutines.withContext

/**
 * Signs out, wipes local data and returns to "google_login"; any exception aborts the remaining
 * steps silently, so a failure can leave the session half cleared.
 */
class LogoutTask(
    private val activity: MainActivity,
    private val sharedPrefs: SharedPreferences,
    private val targetEmail: String?,
    private val navigateToLogin: Boolean,
    private val navController: NavController,
    private val showAccountBottomSheet: MutableState<Boolean>,
    private val loginSkipped: MutableState<Boolean>
) {
    suspend fun execute() {
        try {
            showAccountBottomSheet.value = false
            // The database wipe runs on the IO dispatcher and finishes before sign-out starts.
            withContext(Dispatchers.IO) {
                activity.database.delegate.clearAllTables()
            }
            val authService = AuthService.getInstance(activity)
            authService.signOut()
            sharedPrefs.edit().putBoolean("login_skipped", false).apply()
            // A non-null email is stored for the login screen; null removes any stale value left
            // from an earlier logout.
            if (targetEmail != null) {
                sharedPrefs.edit().putString("target_login_email", targetEmail).apply()
            } else {
                sharedPrefs.edit().remove("target_login_email").apply()
            }
            // Resets the in-memory flag to match the stored "login_skipped" false.
            loginSkipped.value = false
            // Clear the back stack down to id 0, inclusive, before showing the login screen
            navController.navigate("google_login") {
                // Only inclusive is set, so saveState keeps its default and popped
                // screens are not saved.
                popUpTo(0) { inclusive = true }
            }
        } catch (e: Exception) {
            // Failures during logout are ignored
        }
    }
}
