/*
 * Feeds each notification redirect value to a collector; collectLatest cancels an unfinished
 * collector when a newer value arrives.
 */
package com.jalvedex.android

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest

internal class NotificationRedirectEffect(
    private val activity: MainActivity,
    private val navController: NavHostController,
) {
    suspend operator fun invoke() {
        activity.notificationRedirect.collectLatest(NotificationRedirectCollector(activity, navController)::invoke)
    }
}
