/*
 * Searches albums on the IO dispatcher and returns albums, error and total keys whether the search
 * succeeds or fails.
 */
package com.jalvedex.android.streamingengines.saavn

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun fetchAlbumsSearchResults(
    query: String,
    limit: Int,
    saavnApi: SaavnAPI
): Map<String, Any> = withContext(Dispatchers.IO) {
    try {
        // Encoding keeps spaces or & in the query from breaking params, so "a b" becomes "a+b".
        val encoded = URLEncoder.encode(query, "UTF-8")
        val params = "p=1&q=$encoded&n=$limit&__call=search.getAlbumResults"
        // Failed requests reach getOrElse, which uses "HTTP Error" when the failure has no
        // message.
        saavnApi.request(params, "wap6dot0", true).map { body ->
            val results = JSONObject(body).optJSONArray("results") ?: JSONArray()
            val albums = saavnApi.parseAlbums(results)

            mapOf(
                "albums" to albums,
                "error" to "",
                "total" to albums.size
            )
        }.getOrElse { throwable ->
            mapOf(
                "albums" to emptyList<Map<String, Any>>(),
                "error" to (throwable.message ?: "HTTP Error"),
                "total" to 0
            )
        }
    } catch (e: Exception) {
        // Exceptions that escape the block above end up here.
        mapOf(
            "albums" to emptyList<Map<String, Any>>(),
            "error" to (e.message ?: "Unknown error"),
            "total" to 0
        )
    }
}
