package com.jalvedex.android.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Search for a video by title, returning its URL
 */
suspend fun NewPipeVideoDownloader.searchVideoByTitle(
    title: String
): Result<String> = withContext(Dispatchers.IO) {
    // Blocking search work is moved onto the IO dispatcher; failures come back in the Result.
    findVideoByTitle(title)
}
