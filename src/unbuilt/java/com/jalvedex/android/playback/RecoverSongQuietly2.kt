package com.jalvedex.android.playback

/** Wrapper to call recoverSong with default values, ignoring failures */
suspend fun recoverSongQuietly(service: MusicService, mediaId: String) {
    // Any Exception from recovery is swallowed, so the caller never sees a failure.
    try {
        service.recoverSong(mediaId)
    } catch (e: Exception) {
        // Recovery failure is ignored
    }
}
