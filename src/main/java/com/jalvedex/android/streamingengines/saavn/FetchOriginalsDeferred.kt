/*
 * Wraps saavnApi.getSaavnOriginals with argument 20 and returns its list.
 */
package com.jalvedex.android.streamingengines.saavn

suspend fun fetchOriginalsDeferred(saavnApi: SaavnAPI): List<Map<String, Any>> {
    // The cast checks only that the value is a List, so wrong element types fail later when used.
    @Suppress("UNCHECKED_CAST")
    return (saavnApi.getSaavnOriginals(20) as List<Map<String, Any>>).also { result ->
        result.size
    }
}
