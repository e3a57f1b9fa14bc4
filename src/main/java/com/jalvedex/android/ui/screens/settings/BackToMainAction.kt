/*
 * Exposes the backToMain NavController extension under the name backToMainAction.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.navigation.NavController

import com.jalvedex.android.ui.utils.backToMain

internal fun NavController.backToMainAction() {
    backToMain()
}
