/*
 * Fetches autocomplete results for the user's text using the wap6dot0 context and flattens them
 * into a list of title strings. Titles from topquery come first, then titles from songs. Empty
 * titles are removed, and duplicates collapse to their first occurrence. Any error or unsuccessful
 * response returns an empty list.
 */
package com.jalvedex.android.streamingengines.saavn

import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

suspend fun SaavnAPI.getSearchSuggestions(query: String): Any = withContext(Dispatchers.IO) {
    try {
        // Encoding stops spaces, ampersands and other reserved characters from splitting or
        // changing the query string; for example, "a&b" becomes a%26b.
        val encodedQuery = URLEncoder.encode(query, "UTF-8")
        val queryStr = "query=$encodedQuery&__call=autocomplete.get"
        val result = getResponse(queryStr, "wap6dot0", true)
        
        if (result.isSuccess) {
            val json = JSONObject(result.getOrNull() as String)
            val suggestionsList = mutableListOf<String>()
            
            // Extract from topquery
            val topQueryData = json.optJSONObject("topquery")?.optJSONArray("data")
            if (topQueryData != null && topQueryData.length() > 0) {
                for (i in 0 until topQueryData.length()) {
                    val title = topQueryData.getJSONObject(i).optString("title")
                    suggestionsList.add(title)
                }
            }
            
            // Extract from songs
            val songsData = json.optJSONObject("songs")?.optJSONArray("data")
            if (songsData != null && songsData.length() > 0) {
                for (i in 0 until songsData.length()) {
                    val title = songsData.getJSONObject(i).optString("title")
                    suggestionsList.add(title)
                }
            }
            
            // A missing title reads as "" and is dropped here; for example, ["Hello", "", "Hello"]
            // becomes ["Hello"].
            return@withContext suggestionsList.filter { it.isNotEmpty() }.distinct()
        }
    } catch (e: Exception) {
        // Failures fall through to an empty suggestion list
    }
    emptyList<Any>()
}
