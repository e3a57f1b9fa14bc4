/*
 * Runs resolveDirectDownloadLink on the IO dispatcher and returns the URL it resolves from the
 * search query and quality, or its failure.
 */
package com.jalvedex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get direct download link
 */
suspend fun NewPipeVideoDownloader.getDirectDownloadLink(
    query: String,
    quality: NewPipeVideoDownloader.VideoQuality
): Result<String> = withContext(Dispatchers.IO) {
    return@withContext resolveDirectDownloadLink(query, quality)
}
