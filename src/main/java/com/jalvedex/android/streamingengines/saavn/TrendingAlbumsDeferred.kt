package com.jalvedex.android.streamingengines.saavn

/**
 * Trending albums are taken from the top charts.
 */
internal suspend inline fun trendingAlbumsDeferred(saavnApi: SaavnAPI) =
    saavnApi.getTopCharts(count = 20)
