/*
 * Function object that, when invoked, moves the held NavController up one level with navigateUp.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController

/**
 * Callback for:
 * {
 *      navController.navigateUp()
 * }
 */
class AccountSettingsNavigateUp(
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
