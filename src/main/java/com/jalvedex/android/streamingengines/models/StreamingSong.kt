/*
 * Song record with required id, title and artist; counts and duration are kept as strings. The
 * companion's fromMap builds one from a loosely typed map.
 */
package com.jalvedex.android.streamingengines.models

data class StreamingSong(
    val id: String,
    val title: String,
    val artist: String,
    val album: String = "",
    val duration: String = "0",
    val year: String = "",
    val language: String = "",
    val imageUrl: String = "",
    val imageHighUrl: String = "",
    val hasLyrics: Boolean = false,
    val lyrics: String = "",
    val streamUrl: String = "",
    val permaUrl: String = "",
    val releaseDate: String = "",
    val playCount: String = "0",
    val copyright: String = "",
    val source: SourceEngine = SourceEngine.JIOSAAVN,
) {
    companion object {
        /**
         * Entries are read by safe cast plus elvis fallback, so a missing key, null or other type
         * (duration as Int 240) gives the default "0" instead of throwing.
         */
        fun fromMap(map: Map<String, Any?>): StreamingSong {
            val sourceStr = map["source"] as? String
            // valueOf needs the exact constant name: "SPOTIFY" works, but "spotify" or an unknown
            // name throws, and the catch falls back to JIOSAAVN.
            val engine = try {
                if (sourceStr != null) SourceEngine.valueOf(sourceStr) else SourceEngine.JIOSAAVN
            } catch (_: Exception) {
                SourceEngine.JIOSAAVN
            }
            // Keys image, imageHigh and url fill imageUrl, imageHighUrl and streamUrl; absent
            // title or artist becomes "Unknown", absent id an empty string.
            return StreamingSong(
                id = map["id"] as? String ?: "",
                title = map["title"] as? String ?: "Unknown",
                artist = map["artist"] as? String ?: "Unknown",
                album = map["album"] as? String ?: "",
                duration = map["duration"] as? String ?: "0",
                year = map["year"] as? String ?: "",
                language = map["language"] as? String ?: "",
                imageUrl = map["image"] as? String ?: "",
                imageHighUrl = map["imageHigh"] as? String ?: "",
                hasLyrics = map["hasLyrics"] as? Boolean ?: false,
                lyrics = map["lyrics"] as? String ?: "",
                streamUrl = map["url"] as? String ?: "",
                permaUrl = map["permaUrl"] as? String ?: "",
                releaseDate = map["releaseDate"] as? String ?: "",
                playCount = map["playCount"] as? String ?: "0",
                copyright = map["copyright"] as? String ?: "",
                source = engine,
            )
        }
    }
}
