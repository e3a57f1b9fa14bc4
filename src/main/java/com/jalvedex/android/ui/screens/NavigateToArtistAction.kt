package com.jalvedex.android.ui.screens

import unnamed.ActionHandler
import unnamed.navigateTo

/**
 * Opens the Saavn artist page for the given id.
 */
class NavigateToArtistAction(
    private val navController: ActionHandler,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        navigateTo("artist/saavn:", id, navController, null, 6)
    }
}
