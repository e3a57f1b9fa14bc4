package com.jalvedex.android.utils

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Utility function to get playlist image URI
 */
fun getPlaylistImageUri(context: Context, playlistId: String): Uri? {
    // Paths live in the private "playlist_images" file under the key "playlist_<id>".
    val prefs = context.getSharedPreferences("playlist_images", Context.MODE_PRIVATE)
    val path = prefs.getString("playlist_$playlistId", null)
    return if (path != null) {
        val uri = Uri.parse(path)
        // Verify the file still exists
        val file = File(uri.path ?: "")
        if (file.exists()) uri else null
    } else {
        null
    }
}
