/*
 * Pops back-stack entries until a bottom-bar route is on top; a false popBackStack ends the loop,
 * so an emptied stack never spins.
 */
@file:JvmName("NavControllerUtilsKt")

package com.jalvedex.android.ui.utils

import androidx.navigation.NavController
import com.jalvedex.android.ui.screens.Screens

/** Pops screens until one of the bottom-bar screens is shown (or nothing is left to pop). */
fun NavController.backToMain() {
    val mainRoutes = Screens.mainScreens.map { it.route }
    while (currentBackStackEntry?.destination?.route !in mainRoutes) {
        if (!popBackStack()) break
    }
}
