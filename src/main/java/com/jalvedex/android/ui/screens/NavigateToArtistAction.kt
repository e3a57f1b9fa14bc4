/*
 * Opens the Saavn artist page for the stored id when invoked as a no-argument callback.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController
import unnamed.navigateTo

class NavigateToArtistAction(
    private val navController: NavController,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        navigateTo("artist/saavn:", id, navController, null, 6)
    }
}
