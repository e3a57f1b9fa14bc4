package com.jalvedex.android.streamingengines.saavn

/**
 * Asks for up to 20 originals and returns the list as is.
 */
suspend fun fetchOriginalsDeferred(saavnApi: SaavnAPI): List<Map<String, Any>> {
    return saavnApi.getSaavnOriginals(20).also { result ->
        result.size
    }
}
