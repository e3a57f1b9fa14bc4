package com.jalvedex.android.ui.screens

import com.jalvedex.android.R

/**
 * Represents a screen in the application.
 * Since we have an interaction of the bottom navigation with the screens, all screens have an associated icon
 *
 * @property titleId The title of the screen, as a string resource
 * @property iconIdInactive The icon to show when the screen is inactive
 * @property iconIdActive The icon to show when the screen is active
 * @property route The navigation route of the screen
 */
sealed class Screens(val titleId: Int, val iconIdInactive: Int, val iconIdActive: Int, val route: String) {
    /**
     * Each route string must stay unique across all screens, since it is the key used to navigate
     * to the screen.
     */
    data object Home : Screens(R.string.title_home, R.drawable.ic_home_inactive, R.drawable.ic_home_active, "home")
    data object Explore : Screens(R.string.title_explore, R.drawable.ic_explore_active, R.drawable.ic_explore_active, "explore")
    data object Library : Screens(R.string.title_library, R.drawable.ic_library_active, R.drawable.ic_library_active, "library")
    data object Profile : Screens(R.string.title_profile, R.drawable.ic_user, R.drawable.ic_user, "profile")
    data object Settings : Screens(R.string.title_settings, R.drawable.ic_user, R.drawable.ic_user, "settings")
    data object PrivacyPolicy : Screens(R.string.title_privacy_policy, R.drawable.ic_baseline_privacy_tip_24, R.drawable.ic_baseline_privacy_tip_24, "privacy_policy")
    data object ArtistSelection : Screens(2131820623, R.drawable.ic_user, R.drawable.ic_user, "artist_selection")
    data object CountrySelection : Screens(R.string.country_selection_title, R.drawable.ic_user, R.drawable.ic_user, "country_selection")
    /**
     * This screen shares the profile title rather than having a title of its own.
     */
    data object UsernameCreation : Screens(R.string.title_profile, R.drawable.ic_user, R.drawable.ic_user, "username_creation")

    /**
     * The order of mainScreens is the order of the items on the bottom bar. Screens left out of
     * this list never get a bottom bar entry, so their icons are only placeholders.
     */
    companion object {
        /** The screens which appear on the bottom navigation bar */
        val mainScreens get() = listOf(Home,Explore, Library, Profile)
    }
}
