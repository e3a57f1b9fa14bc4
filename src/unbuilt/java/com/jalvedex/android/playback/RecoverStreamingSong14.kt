package com.jalvedex.android.playback

import com.jalvedex.android.utils.YTPlayerUtils

/** Recover the song using already fetched playback data */
suspend fun recoverStreamingSong(
    service: MusicService,
    mediaId: String,
    playbackData: YTPlayerUtils.PlaybackData?
) {
    // Passes the already fetched playback data through so recovery can use it.
    service.recoverSong(mediaId, playbackData)
}
