/*
 * Restarts MainActivity in a fresh task and ends the current process. If starting the activity
 * throws, it instead navigates to the google_login route with the back stack cleared. Unlike
 * RestartAppSuspend, it shows no toast and does not wait.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.jalvedex.android.MainActivity
import kotlin.system.exitProcess

/**
 * Restart used when logout fails; navigates to the login screen if the restart fails too.
 */
class RestartAppFallback(
    private val context: Context,
    private val navController: NavController
) {

    suspend fun run() {
        try {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            context.startActivity(intent)
            // Ends the process right after the launch, so no in-memory state from the old session
            // carries over.
            exitProcess(0)
        } catch (e: Exception) {
            navController.navigate("google_login") {
                navOptions(this)
            }
        }
    }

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
