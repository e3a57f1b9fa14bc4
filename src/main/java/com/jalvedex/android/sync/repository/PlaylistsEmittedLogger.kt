/*
 * Logs, under a fixed tag, how many playlists one emission carried, without reading their
 * contents.
 */
package com.jalvedex.android.sync.repository

import com.jalvedex.android.sync.local.UserPlaylistEntity
import timber.log.Timber

internal class PlaylistsEmittedLogger {
    suspend operator fun invoke(value: List<UserPlaylistEntity>) {
        Timber.tag("PlaylistRepository")
            .d("📊 getAllPlaylists Flow emitted (from Main DB): ${value.size} playlists")
    }
}
