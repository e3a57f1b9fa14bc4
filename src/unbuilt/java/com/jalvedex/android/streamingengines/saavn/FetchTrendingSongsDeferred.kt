package com.jalvedex.android.streamingengines.saavn

// MARK: - Helpers
suspend fun fetchTrendingSongsDeferred(api: SaavnAPI): List<com.jalvedex.android.models.LiveCarouselSong> {
    // Asks for at most 20 songs, on the caller's dispatcher.
    return api.getTrendingSongs(limit = 20).also { it.size }
}
