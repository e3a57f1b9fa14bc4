package com.jalvedex.android.streamingengines.saavn

/**
 * Loads the top charts for the home sections.
 */
internal suspend inline fun topChartsDeferred(saavnApi: SaavnAPI) =
    saavnApi.getTopCharts(count = 20)
