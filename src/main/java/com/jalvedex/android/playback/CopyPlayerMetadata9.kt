/*
 * Passes the title and artist of the player's current media item, as strings, to setMetadata, then
 * logs.
 */
package com.jalvedex.android.playback

import android.util.Log

/** Copy metadata from player media item to metadata refs */
suspend fun copyPlayerMetadata(
    service: MusicService,
    saavnLogTag: String,
    setMetadata: (title: String?, artist: String?) -> Unit
): Int? {
    // With no current item it returns null and never calls setMetadata.
    val mediaMetadata = service.player.currentMediaItem?.mediaMetadata ?: return null
    setMetadata(mediaMetadata.title?.toString(), mediaMetadata.artist?.toString())
    return Log.d(saavnLogTag, "📋 Got metadata from player media item")
}
