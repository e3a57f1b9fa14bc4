/*
 * Runs extractVideoInfo on the IO dispatcher, because it fetches over the network without
 * switching context, and returns its Result unchanged.
 */
package com.jalvedex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get video information without downloading
 */
suspend fun NewPipeVideoDownloader.getVideoInfo(
    videoUrl: String
): Result<NewPipeVideoDownloader.VideoInfo> = withContext(Dispatchers.IO) {
    extractVideoInfo(videoUrl)
}
