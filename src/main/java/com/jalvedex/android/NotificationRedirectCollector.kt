package com.jalvedex.android

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.first
import kotlin.Pair as ValuePair

internal class NotificationRedirectCollector(
    private val activity: MainActivity,
    private val navController: NavHostController,
) {
    /**
     * A null value means there is no pending redirect, so nothing is navigated or cleared.
     */
    suspend operator fun invoke(value: ValuePair<String, String>?) {
        if (value == null) return

        val screen = value.first
        val id = value.second
        // The redirect can arrive before the NavHost has set its graph: wait for its first entry.
        navController.currentBackStackEntryFlow.first()
        // Unknown screen names navigate nowhere but are still cleared below.
        when (screen) {
            "profile" -> navController.navigate("profile/$id")
            "notifications" -> navController.navigate("notifications")
        }
        // Consume the redirect so it is handled only once.
        activity.notificationRedirect.value = null
    }
}
