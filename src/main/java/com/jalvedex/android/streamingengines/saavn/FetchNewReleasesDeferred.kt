/*
 * Wraps saavnApi.getNewReleases with argument 20 and returns its list unchanged.
 */
package com.jalvedex.android.streamingengines.saavn

suspend fun fetchNewReleasesDeferred(saavnApi: SaavnAPI): List<Map<String, Any>> {
    return saavnApi.getNewReleases(20).also { result ->
        result.size
    }
}
