/*
 * Wraps saavnApi.getEditorsPicks with argument 20 and returns its list unchanged.
 */
package com.jalvedex.android.streamingengines.saavn

suspend fun fetchEditorsPicksDeferred(saavnApi: SaavnAPI): List<Map<String, Any>> {
    return saavnApi.getEditorsPicks(20).also { result ->
        result.size
    }
}
