/*
 * Calls navigateUp on the receiver and discards its Boolean result.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController

internal fun NavController.navigateUpAction() {
    navigateUp()
}
