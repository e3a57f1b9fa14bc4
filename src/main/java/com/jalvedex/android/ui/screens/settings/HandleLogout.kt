/*
 * Navigates to "home" and pops the back stack through the old "home" entry, leaving a single new
 * home entry.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController

//处理登出操作
fun handleLogout(navController: NavController) {
    navController.navigate("home") {
        popUpTo("home") { inclusive = true }
    }
}
