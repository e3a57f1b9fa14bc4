/*
 * Recomputes whether the top bar is visible from the current route, the active flag and the theme
 * mode, then writes the result into shared Compose state.
 */
package com.jalvedex.android

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvedex.android.constants.ThemeMode
import com.jalvedex.android.ui.screens.Screens

internal suspend fun updateShouldShowTopBar(
    topLevelScreens: List<String>,
    navBackStackEntry: State<NavBackStackEntry?>,
    active: MutableState<Boolean>,
    themeMode: MutableState<ThemeMode>,
    shouldShowTopBar: MutableState<Boolean>,
) {
    // A missing back-stack entry gives a null route, which is never in the non-null
    // topLevelScreens list, so the bar hides.
    val currentRoute = navBackStackEntry.value?.destination?.route
    // With the liquid-glass theme the bar is also hidden on home. For example, with another theme,
    // active false and home listed as top-level, the home route gives true.
    val showTopBar = !active.value
        && currentRoute in topLevelScreens
        && currentRoute != "settings"
        && currentRoute != Screens.Library.route
        && currentRoute != Screens.Profile.route
        && !(themeMode.value == ThemeMode.LIQUID_GLASS && currentRoute == Screens.Home.route)
    shouldShowTopBar.value = showTopBar
}
