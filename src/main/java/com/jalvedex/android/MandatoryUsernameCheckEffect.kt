/*
 * Sends a signed-in user who has no username to the username creation screen, checking the cached
 * profile first and fetching the profile again only when the cache has no username.
 */
package com.jalvedex.android

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.google.firebase.auth.FirebaseAuth
import com.jalvedex.android.ui.screens.Screens
import kotlinx.coroutines.delay
import unnamed.Logger

internal class MandatoryUsernameCheckEffect(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val isUserLoggedIn: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (!isUserLoggedIn.value) return

        val user = FirebaseAuth.getInstance().currentUser ?: return

        try {
            val localProfile = activity.profileRepository.getCachedProfile(user.uid)
            // A cached non-blank username ends the check with no fetch; a null cached profile
            // counts as a missing username.
            if (!localProfile?.username.isNullOrBlank()) {
                Logger.d("Mandatory Username Check: Local cache hit, username exists.")
            } else {
                delay(500)
                val freshProfile = activity.profileRepository.getProfile(user.uid)
                // The redirect happens only when the fetched profile is null or its username is
                // blank.
                if (freshProfile == null || freshProfile.username.isNullOrBlank()) {
                    Logger.d("Mandatory Username Check: Missing username in Supabase, redirecting to creation")
                    navController.navigate(Screens.UsernameCreation.route) {
                        // Pop the whole graph so username creation becomes the only destination.
                        popUpTo(navController.graph.id) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including one from the fetch, is only logged, so the user stays on the
            // current screen.
            Logger.error(e, "Failed to check mandatory username")
        }
    }
}
