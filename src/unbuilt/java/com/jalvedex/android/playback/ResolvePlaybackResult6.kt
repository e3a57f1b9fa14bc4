package com.jalvedex.android.playback

import com.jalvedex.android.utils.YTPlayerUtils

/** Resolve playback data for the media ID with the current audio quality */
suspend fun resolvePlaybackResult(
    service: MusicService,
    mediaId: String
): Result<YTPlayerUtils.PlaybackData> =
    YTPlayerUtils.fetchPlaybackData(mediaId, service.audioQuality, service.connectivityManager)
