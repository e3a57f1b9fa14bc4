package com.jalvedex.android.utils

/**
 * Searches for the video and returns the URL of its selected stream
 */
internal suspend fun NewPipeVideoDownloader.resolveDirectDownloadLink(
    query: String,
    quality: NewPipeVideoDownloader.VideoQuality
): Result<String> = runCatching {
    // getOrThrow turns a failed search into the failure of this Result, so no stream lookup is
    // attempted.
    val videoUrl = searchVideoByTitle(query).getOrThrow()
    val streamInfo = NewPipeVideoDownloader.extractVideoStreams(videoUrl, quality).getOrThrow()
    streamInfo.url
}
