package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.jalvedex.android.MainActivity
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.system.exitProcess

/**
 * Restarts the app after logout; navigates to the login screen if the restart fails.
 */
class RestartAppSuspend(
    private val context: Context,
    private val navController: NavController
) {

    suspend fun run() {
        try {
            // Show toast to indicate restart
            Toast.makeText(context, "Logging out... App will restart", Toast.LENGTH_SHORT).show()

            // Small delay before restarting
            delay(500)

            // Restart the app
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TASK only has effect together with NEW_TASK, so the fresh MainActivity
                // starts in an empty task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            // Launch the activity
            context.startActivity(intent)

            // Exit the current process
            exitProcess(0)
        } catch (e: Exception) {
            // Only reached if launching the activity throws; after exitProcess nothing in this
            // block runs.
            Timber.tag("AccountSettings").e(e, "❌ Error restarting app")
            // If restart fails, navigate to google_login screen
            navController.navigate("google_login") { navOptions(this) }
        }
    }

    /**
     * Pops every destination including the start one, so back cannot return to the logged-out
     * screens.
     */
    private fun navOptions(
        builder: NavOptionsBuilder
    ) {
        builder.apply {
            popUpTo(0) {
                inclusive = true
            }
            launchSingleTop = true
        }
    }
}
