package com.jalvedex.android.playback

/** Wrapper to call recoverSong with default values */
suspend fun recoverSongWithDefaults(service: MusicService, mediaId: String) {
    // Unlike the quiet wrappers, exceptions from recovery reach the caller.
    service.recoverSong(mediaId)
}
