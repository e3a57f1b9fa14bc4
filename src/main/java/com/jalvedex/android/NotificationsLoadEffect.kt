/*
 * Loads notifications for a signed-in user, but only while one of the three main tabs is the
 * current route.
 */
package com.jalvedex.android

import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.ui.screens.Screens
import com.jalvedex.android.viewmodels.ProfileViewModel

internal class NotificationsLoadEffect(
    private val currentRoute: String?,
    private val profileViewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        if (FirebaseAuth.getInstance().currentUser == null) return
        val mainTabRoutes =
            listOf(
                Screens.Home.route,
                Screens.Explore.route,
                Screens.Library.route,
            )
        // A null route matches no tab, so the load is skipped.
        if (currentRoute in mainTabRoutes) {
            profileViewModel.loadNotifications()
        }
    }
}
