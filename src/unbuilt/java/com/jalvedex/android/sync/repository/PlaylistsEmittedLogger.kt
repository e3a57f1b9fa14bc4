package com.jalvedex.android.sync.repository

import com.jalvedex.android.sync.local.UserPlaylistEntity
import unnamed.CallbackRegistry
import unnamed.HashMixer

internal class PlaylistsEmittedLogger {
    suspend operator fun invoke(value: List<UserPlaylistEntity>) {
        // The tag is set before each log call so that entry is attributed to PlaylistRepository.
        CallbackRegistry.lock.tag("PlaylistRepository")
        // Logs only the count, e.g. a list of 3 reports 3 playlists; an empty list reports 0.
        CallbackRegistry.lock.log(
            HashMixer.concat(value.size, "📊 getAllPlaylists Flow emitted (from Main DB): ", " playlists")
        )
    }
}
