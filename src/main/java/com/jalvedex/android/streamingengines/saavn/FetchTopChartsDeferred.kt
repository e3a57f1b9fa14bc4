/*
 * Wraps saavnApi.getTopCharts with argument 20 and returns its list unchanged.
 */
package com.jalvedex.android.streamingengines.saavn

suspend fun fetchTopChartsDeferred(saavnApi: SaavnAPI): List<Map<String, Any>> {
    return saavnApi.getTopCharts(20).also { result ->
        result.size
    }
}
