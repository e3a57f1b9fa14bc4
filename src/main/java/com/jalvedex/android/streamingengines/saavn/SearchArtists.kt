/*
 * Searches artists on the IO dispatcher and returns artists, error and total keys whether the
 * search succeeds or fails.
 */
package com.jalvedex.android.streamingengines.saavn

import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

suspend fun fetchArtistsSearchResults(
    query: String,
    limit: Int,
    saavnApi: SaavnAPI
): Map<String, Any> = withContext(Dispatchers.IO) {
    try {
        // Encoding keeps spaces or & in the query from breaking params, so "a b" becomes "a+b".
        val encoded = URLEncoder.encode(query, "UTF-8")
        val params = "p=1&q=$encoded&n=$limit&__call=search.getArtistResults"
        // Failed requests reach getOrElse, which uses "HTTP Error" when the failure has no
        // message.
        saavnApi.request(params, "wap6dot0", true).map { body ->
            val results = JSONObject(body).optJSONArray("results") ?: JSONArray()
            val artists = saavnApi.parseArtists(results)

            mapOf(
                "artists" to artists,
                "error" to "",
                "total" to artists.size
            )
        }.getOrElse { throwable ->
            mapOf(
                "artists" to emptyList<Map<String, Any>>(),
                "error" to (throwable.message ?: "HTTP Error"),
                "total" to 0
            )
        }
    } catch (e: Exception) {
        // Exceptions that escape the block above end up here.
        mapOf(
            "artists" to emptyList<Map<String, Any>>(),
            "error" to (e.message ?: "Unknown error"),
            "total" to 0
        )
    }
}
