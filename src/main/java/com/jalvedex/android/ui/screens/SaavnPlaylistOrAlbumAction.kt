/*
 * Opens a bare id as an online playlist or as an album depending on a type string, adding the
 * saavn: prefix to either route.
 */
package com.jalvedex.android.ui.screens

import androidx.navigation.NavController

internal class SaavnPlaylistOrAlbumAction(
    private val type: String,
    private val navController: NavController,
    private val id: String
) : () -> Unit {
    fun execute() {
        // Only the exact string "playlist" picks the playlist route, and every other type opens
        // album/saavn:<id>.
        if (type == "playlist") {
            navController.navigate("online_playlist/saavn:$id")
        } else {
            navController.navigate("album/saavn:$id")
        }
    }

    override fun invoke() {
        execute()
    }
}
