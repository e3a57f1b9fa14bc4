/*
 * Fetches the rest of a playlist's songs through YouTube.playlistContinuation and merges them into
 * a single page.
 */
package com.jalvedex.innertube.utils

import unnamed.PlaylistPage
import unnamed.YouTube

/** The playlist page with every song, following its continuations. */
suspend fun Result<PlaylistPage>.completed(): Result<PlaylistPage> = runCatching {
    // Rethrows the input's failure, so a failed page stays failed; a failing continuation also
    // fails the whole result.
    val page = getOrThrow()
    val songs = page.songs.toMutableList()
    var continuation = page.songsContinuation
    while (continuation != null) {
        val (more, next) = YouTube.playlistContinuation(continuation).getOrThrow()
        songs += more
        continuation = next
    }
    page.copy(songs = songs, songsContinuation = null)
}
