/*
 * Builds an artist page from the first of four JioSaavn endpoints that answers with a named
 * artist. The endpoints are tried in a fixed order, and any request error, short body, nameless
 * answer or exception moves on to the next one. From the chosen answer it gathers songs (falling
 * back to a name search when there are none), albums, bio, counts and image data into one map
 * whose "error" is empty. When no endpoint qualifies, the result holds only an "error" message.
 */
package com.jalvedex.android.streamingengines.saavn

import android.util.Log
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

// Fetches artist details, trying each endpoint in turn until one returns a usable artist.
class SaavnAPIGetArtistDetails(
    private val artistId: String,
    private val api: SaavnAPI) {

    /**
     * Each endpoint runs inside its own try, so an exception from one is logged and the loop goes
     * on; the outer try only catches what escapes the loop.
     */
    suspend fun run(): Map<String, Any?> {
        try {
            // All four ask about the same artist id; the first two also ask for up to 50 songs and
            // 30 albums from page 1.
            val endpoints = listOf(
                "__call=artist.getArtistPageDetails&artistId=$artistId&page=1&n_song=50&n_album=30&sub_type=",
                "__call=webapi.get&token=$artistId&type=artist&p=1&n_song=50&n_album=30",
                "token=$artistId&type=artist&__call=webapi.get",
                "__call=content.getArtistPageDetails&artistId=$artistId&page=1"
            )
            for (endpoint in endpoints) {
                try {
                    val result = api.makeRequest(endpoint, null, true)
                    val requestError = result.exceptionOrNull()
                    if (requestError != null) {
                        Log.w("SaavnAPI", "Artist endpoint failed: ${requestError.message}")
                        continue
                    }
                    val jsonString = result.getOrThrow()
                    // A response of 100 characters or fewer is treated as too short to hold an
                    // artist, so the next endpoint is tried.
                    if (jsonString.length <= 100) continue
                    // A body that is not a JSON object throws here, and the per-endpoint catch
                    // logs it before the next endpoint is tried.
                    val json = JSONObject(jsonString)
                    // An empty name falls back to title, so name "" with title "Band" gives
                    // "Band".
                    val name = json.optString("name", "").ifEmpty { json.optString("title", "Unknown Artist") }
                    // "Unknown Artist" is the fallback when both name and title are empty, so
                    // reaching it means this endpoint gave no artist. An artist whose real name is
                    // exactly that string is skipped too.
                    if (name == "Unknown Artist") continue

                    // Each shape is tried in order: a topSongs array, then topSongs.songs, then
                    // songs. An empty array lets parsing proceed with no songs.
                    val songsData =
                        json.optJSONArray("topSongs")
                            ?: json.optJSONObject("topSongs")?.optJSONArray("songs")
                            ?: json.optJSONArray("songs")
                            ?: JSONArray()

                    // Albums follow the same order of shapes as songs: a topAlbums array, then
                    // topAlbums.albums, then albums, else an empty array for parseAlbums.
                    val albumsData =
                        json.optJSONArray("topAlbums")
                            ?: json.optJSONObject("topAlbums")?.optJSONArray("albums")
                            ?: json.optJSONArray("albums")
                            ?: JSONArray()

                    val imageUrl = json.optString("image_url", "")

                    // image and images are read untyped so that their runtime type picks the
                    // handling below: an array is copied into a list, a string is kept, and
                    // anything else is replaced by extractImage's result.
                    val imageObj = json.opt("image")
                    val imagesObj = json.opt("images")

                    // Image arrays are converted to lists of plain maps and strings
                    val image = when (imageObj) {
                        is JSONArray -> {
                            // Example: [{"quality":"500x500","link":"a"}, "b", 7] becomes a list
                            // holding one map with keys quality and link, followed by "b".
                            val imageList = ArrayList<Any>()
                            for (index in 0 until imageObj.length()) {
                                val item = imageObj.get(index)
                                // Entries that are neither objects nor strings are dropped. Values
                                // inside objects are copied as the raw JSON values.
                                if (item is JSONObject) {
                                    val entry = LinkedHashMap<String, Any>()
                                    for (key in item.keys()) {
                                        entry[key] = item.get(key)
                                    }
                                    imageList.add(entry)
                                } else if (item is String) {
                                    imageList.add(item)
                                }
                            }
                            imageList
                        }
                        is String -> imageObj
                        else -> api.extractImage(json)
                    }

                    // images is copied the same way as an image array, but it stays null when the
                    // response has no images array, and that null later decides whether the key is
                    // written.
                    val imagesList = if (imagesObj is JSONArray) {
                        val imageList = ArrayList<Any>()
                        for (index in 0 until imagesObj.length()) {
                            val item = imagesObj.get(index)
                            if (item is JSONObject) {
                                val entry = LinkedHashMap<String, Any>()
                                for (key in item.keys()) {
                                    entry[key] = item.get(key)
                                }
                                imageList.add(entry)
                            } else if (item is String) {
                                imageList.add(item)
                            }
                        }
                        imageList
                    } else {
                        null
                    }

                    // parseSongs keeps only object entries, so an array of plain strings gives an
                    // empty list and triggers the fallbacks below.
                    var topSongs: List<Any?> = api.parseSongs(songsData)
                    // Songs are taken from the first non-empty source: the topSongs shapes, then
                    // songs or songs.data, then a name search.
                    if (topSongs.isEmpty()) {
                        // songs.data, an object wrapping a data array, is read only here.
                        val directSongs =
                            json.optJSONArray("songs")
                                ?: json.optJSONObject("songs")?.optJSONArray("data")
                                ?: JSONArray()
                        val directParsed = api.parseSongs(directSongs)
                        topSongs = if (directParsed.isEmpty()) {
                            // Fall back to a song search by artist name, keeping songs whose artist matches
                            try {
                                // The search asks for 50 songs and the filter keeps at most 30.
                                // Any exception, including an entry that is not a map failing the
                                // cast, leaves topSongs empty.
                                val searchResult = api.searchSongs(name, 50)
                                val foundSongs = searchResult["songs"] as? List<*> ?: emptyList<Any?>()
                                // The match is case-insensitive and works in either direction. A
                                // song with no artist string gives "", which every name contains,
                                // so such songs are kept.
                                foundSongs.filter { song ->
                                    val artist = ((song as Map<*, *>)["artist"] as? String ?: "").lowercase(Locale.ROOT)
                                    // Example: with name "The Band", a song artist "the band,
                                    // guest" matches because it contains the lowercased name, and
                                    // an artist "band" matches because the name contains it.
                                    artist.contains(name.lowercase(Locale.ROOT)) || name.lowercase(Locale.ROOT).contains(artist)
                                }.take(30)
                            } catch (e: Exception) {
                                emptyList()
                            }
                        } else {
                            directParsed
                        }
                    }

                    // Only the text of the first bio entry is used. A missing array, entry or text
                    // gives "".
                    val bio = json.optJSONArray("bio")?.optJSONObject(0)?.optString("text", "") ?: ""

                    // followerCount and fanCount stay as the strings the response gives, empty
                    // when absent. name and bio pass through cleanText to undo HTML escapes, and
                    // an "error" of "" marks success.
                    val details = mutableMapOf<String, Any?>(
                        "id" to artistId,
                        "name" to api.cleanText(name),
                        "followerCount" to json.optString("follower_count", ""),
                        "fanCount" to json.optString("fan_count", ""),
                        "bio" to api.cleanText(bio),
                        "dominantLanguage" to json.optString("dominantLanguage", ""),
                        "dominantType" to json.optString("dominantType", ""),
                        "topSongs" to topSongs,
                        "topAlbums" to api.parseAlbums(albumsData),
                        "error" to ""
                    )

                    // First non-empty image link: image_url, then image, then images
                    val imageLink = when {
                        // Example: image_url is "" and image is a list whose first map has link ""
                        // and url "u", so the result is "u".
                        imageUrl.isNotEmpty() -> imageUrl
                        image is String && image.isNotEmpty() -> image
                        // Once image is a non-empty list, this branch is taken even if no entry
                        // holds a link, so the result is "" and images is never checked.
                        image is List<*> && image.isNotEmpty() -> image.firstNotNullOfOrNull { item ->
                            when (item) {
                                is String -> item.ifEmpty { null }
                                is Map<*, *> -> (item["link"] as? String)?.takeIf { it.isNotEmpty() }
                                    ?: (item["url"] as? String)?.takeIf { it.isNotEmpty() }
                                else -> null
                            }
                        } ?: ""
                        // Reached only when image is neither a non-empty string nor a non-empty
                        // list.
                        imagesList != null && imagesList.isNotEmpty() -> imagesList.firstNotNullOfOrNull { item ->
                            when (item) {
                                is String -> item.ifEmpty { null }
                                is Map<*, *> -> (item["link"] as? String)?.takeIf { it.isNotEmpty() }
                                    ?: (item["url"] as? String)?.takeIf { it.isNotEmpty() }
                                else -> null
                            }
                        } ?: ""
                        else -> ""
                    }

                    // image_url is added only when non-empty, and images only when the response
                    // held an array. image is always present, possibly "".
                    if (imageUrl.isNotEmpty()) {
                        details["image_url"] = imageUrl
                    }
                    // image always ends up holding the chosen link, replacing any raw list read
                    // earlier, so callers get a string here.
                    details["image"] = imageLink
                    if (imagesList != null) {
                        details["images"] = imagesList
                    }
                    // The first endpoint that yields a named artist wins, and later endpoints are
                    // not tried.
                    return details
                } catch (e: Exception) {
                    // The log line includes the full endpoint query, artist id and all.
                    Log.w("SaavnAPI", "Artist endpoint $endpoint failed: ${e.message}")
                }
            }
            // Reached only when every endpoint failed, was too short or had no name.
            return mapOf("error" to "Failed to fetch artist details")
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            return mapOf("error" to e.message.toString())
        }
    }
}
