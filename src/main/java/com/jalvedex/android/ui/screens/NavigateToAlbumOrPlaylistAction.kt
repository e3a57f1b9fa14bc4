/*
 * Navigates to a Saavn playlist or album page for the stored id when invoked as a callback.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController
import unnamed.navigateTo

class NavigateToAlbumOrPlaylistAction(
    private val itemType: String,
    private val navController: NavController,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        // Any type other than exactly "playlist" falls through to the album route.
        if (itemType == "playlist") {
            navigateTo("online_playlist/saavn:", id, navController, null, 6)
        } else {
            navigateTo("album/saavn:", id, navController, null, 6)
        }
    }
}
