/*
 * Tries playlist endpoints in list order and returns the first non-empty parsed song list, paired
 * with a name taken from the playlist JSON. An endpoint is skipped if the request throws or fails,
 * the body is short, the JSON is invalid or carries an error, no song array is found, or parsing
 * yields nothing. If no endpoint succeeds, the result is an empty list and an empty string.
 */
package com.jalvedex.android.streamingengines.saavn

import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun SaavnAPI.fetchPlaylistSongs(playlistId: String): Pair<List<SongBase>, String> {
    // Each pair holds a request string and the flag passed as the third argument to request.
    val endpoints = listOf(
        "__call=songs.getDetails&listid=$playlistId&includeMetaTags=0&ctx=android" to true,
        "__call=playlist.getDetails&listid=$playlistId&n=100" to false,
        "__call=webapi.get&token=$playlistId&type=playlist&p=1&n=100&includeMetaTags=0" to true,
        "__call=content.getPlaylistDetails&listid=$playlistId&n=100" to false,
        "pids=$playlistId&type=playlist" to true
    )

    for ((base, isWapEndpoint) in endpoints) {
        val response = try {
            request(base, null, isWapEndpoint)
        } catch (ex: Exception) {
            Log.w("SaavnAPI", "Endpoint $base failed: ${ex.message}")
            continue
        }

        val failure = response.exceptionOrNull()
        if (failure != null) {
            Log.w("SaavnAPI", "Endpoint failed: ${failure.message}")
            continue
        }
        val data = response.getOrThrow()

        // Bodies of 100 characters or fewer are skipped, so a 60-character reply moves on to the
        // next endpoint.
        if (data.length <= 100) continue

        val pl = try {
            JSONObject(data)
        } catch (ex: Exception) {
            Log.w("SaavnAPI", "Endpoint $base failed: ${ex.message}")
            continue
        }

        // An error field with any non-empty text marks the reply as failed.
        if (pl.has("error") && pl.optString("error", "").isNotEmpty()) continue

        var songsArr = pl.optJSONArray("songs")
            ?: pl.optJSONArray("song")
            ?: pl.optJSONArray("list")
            ?: pl.optJSONArray("items")
            ?: try {
                JSONArray(data)
            } catch (ex: Exception) {
                null
            }

        // An empty top-level array also falls through to arrays nested under songs, data and
        // more_info.
        if (songsArr == null || songsArr.length() == 0) {
            songsArr = pl.optJSONObject("songs")?.optJSONArray("items")
                ?: pl.optJSONObject("data")?.optJSONArray("songs")
                ?: pl.optJSONObject("data")?.optJSONArray("results")
                ?: pl.optJSONObject("more_info")?.optJSONArray("song")
                ?: pl.optJSONObject("more_info")?.optJSONArray("songs")
        }

        if (songsArr == null || songsArr.length() == 0) {
            pl.optJSONObject("modules")?.let { modules ->
                for (key in modules.keys()) {
                    val module = modules.optJSONObject(key) ?: continue
                    songsArr = module.optJSONArray("songs") ?: module.optJSONArray("list")
                    if (songsArr != null && songsArr!!.length() > 0) break
                }
            }
        }

        if (songsArr == null || songsArr.length() == 0) continue

        // The name comes from the first non-empty title-like field, then from the more_info names,
        // and it may stay empty.
        var artistName = pl.optString("title", "")
            .ifEmpty { pl.optString("name", "") }
            .ifEmpty { pl.optString("subtitle", "") }
            .ifEmpty { pl.optString("header_desc", "") }
            .ifEmpty { pl.optString("listname", "") }

        if (artistName.isEmpty()) {
            artistName = pl.optJSONObject("more_info")?.let { mi ->
                mi.optString("firstname", "").ifEmpty { mi.optString("username", "") }
            } ?: ""
        }

        // A parse exception only skips this endpoint, and an empty result also moves on to the
        // next one.
        val results = try {
            parseSongs(songsArr)
        } catch (ex: Exception) {
            Log.w("SaavnAPI", "Endpoint $base failed: ${ex.message}")
            continue
        }
        if (results.isNotEmpty()) return Pair(results, artistName)
    }

    return Pair(emptyList(), "")
}
