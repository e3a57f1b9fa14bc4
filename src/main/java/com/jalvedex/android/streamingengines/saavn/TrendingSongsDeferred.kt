package com.jalvedex.android.streamingengines.saavn

/**
 * Loads trending songs for the home sections.
 */
internal suspend inline fun trendingSongsDeferred(saavnApi: SaavnAPI) =
    saavnApi.getTrendingSongs(count = 20)
