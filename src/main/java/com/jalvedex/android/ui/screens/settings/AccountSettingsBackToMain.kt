/*
 * Function object that, when invoked, sends the held NavController back to the main screen via
 * backToMain.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController
import com.jalvedex.android.ui.utils.backToMain

/**
 * Callback for:
 * {
 *      navController.backToMain()
 * }
 */
class AccountSettingsBackToMain(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.backToMain()
    }
}
