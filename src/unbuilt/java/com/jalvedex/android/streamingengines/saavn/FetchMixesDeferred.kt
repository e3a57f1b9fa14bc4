package com.jalvedex.android.streamingengines.saavn

/**
 * Asks for up to 20 recommended mixes and returns the list as is.
 */
suspend fun fetchMixesDeferred(saavnApi: SaavnAPI): List<Map<String, Any>> {
    return saavnApi.getRecommendedMixes(20).also { result ->
        result.size
    }
}
