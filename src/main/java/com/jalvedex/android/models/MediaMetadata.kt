/*
 * Converts four song shapes into the shared MediaMetadata model: a streaming-engine song, a
 * loosely typed JioSaavn map, a SongItem and a stored Song with its artists and album. Both
 * JioSaavn paths prefix ids with "saavn:", and the SongItem conversion reads that prefix to choose
 * between the item's own image and a thumbnail derived from the id. The map conversion walks
 * ordered key fallbacks for title, artists, duration and image, then passes the chosen image
 * through upgradeJioSaavnImageUrl. The functions share no state.
 */
package com.jalvedex.android.models

import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.streamingengines.models.SourceEngine
import com.jalvedex.android.streamingengines.models.StreamingSong
import com.jalvedex.android.ui.utils.ThumbnailQuality
import com.jalvedex.android.ui.utils.toVideoThumbnailUrl
import unnamed.SongItem

/**
 * JioSaavn and Spotify ids get an engine prefix while other engines keep the raw id. Artist text
 * is split on commas and trimmed, so "A, B" gives two artists and an empty string gives one artist
 * with an empty name. A non-numeric duration becomes 0, and the thumbnail falls back from the high
 * URL to the plain one, ending null when both are empty.
 */
fun StreamingSong.toMediaMetadata() =
    MediaMetadata(
        id =
            when (source) {
                SourceEngine.JIOSAAVN -> "saavn:$id"
                SourceEngine.SPOTIFY -> "spotify:$id"
                else -> id
            },
        title = title,
        artists = artist.split(",").map { name ->
            MediaMetadata.Artist(
                id = null,
                name = name.trim()
            )
        },
        duration = duration.toIntOrNull() ?: 0,
        thumbnailUrl = imageHighUrl.ifEmpty { imageUrl }.takeIf { it.isNotEmpty() },
        album =
            album
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // Only the album name is known here, so the album id is left empty.
                    MediaMetadata.Album(
                        id = "",
                        title = it
                    )
                },
        isExplicit = false,
        playCount = playCount
    )



/**
 * Converts a JioSaavn song map to MediaMetadata
 */
fun Map<String, Any>.toMediaMetadataFromSaavnMap(albumImageUrl: String? = null): MediaMetadata {
    // A missing or non-string id leaves the final id as the bare prefix.
    val id = this["id"] as? String ?: ""
    // A title of "Unknown" counts as absent, so the "song" key can still supply a name.
    val title = (this["title"] as? String)?.takeIf { it.isNotEmpty() && it != "Unknown" }
        ?: (this["song"] as? String)?.takeIf { it.isNotEmpty() }
        ?: "Unknown Song"

    // Build artist string from all artist sources
    val artistsRaw = (this["artist"] as? String)?.takeIf { it.isNotEmpty() && it != "Unknown Artist" }
        ?: (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() }
        ?: (this["primary_artists"] as? String)?.takeIf { it.isNotEmpty() }
        ?: (this["singers"] as? String)?.takeIf { it.isNotEmpty() }
        ?: "Unknown Artist"

    val albumName = (this["album"] as? String)?.takeIf { it.isNotEmpty() } ?: ""

    // Prefer "durationSeconds"; "duration" may be an Int, a Long or a String
    val duration = when (val seconds = this["durationSeconds"]) {
        is Int  -> seconds
        is Long -> seconds.toInt()
        else    -> when (val d = this["duration"]) {
            is Int    -> d
            is Long   -> d.toInt()
            is String -> d.trim().toIntOrNull() ?: 0  // "248" string → 248
            else      -> 0
        }
    }

    // Extract image URL (prefer high quality)
    val imageUrl = (this["imageHigh"] as? String)?.takeIf { it.isNotEmpty() }
        ?: (this["image"] as? String)?.takeIf { it.isNotEmpty() }
        ?: when (val img = this["image"]) {
            is List<*> -> {
                // For a list of maps, entries with neither link nor url are dropped and the
                // best-ranked quality wins; for [150x150→a, 500x500→b] the result is b, and ties
                // keep the first entry. This branch returns a string even when nothing qualifies,
                // so the thumbnail, image_url, cover_image and albumImageUrl fallbacks are then
                // not reached.
                img.filterIsInstance<Map<String, Any>>()
                    .mapNotNull { downloadInfo ->
                        val link = downloadInfo["link"] as? String ?: downloadInfo["url"] as? String ?: ""
                        val quality = downloadInfo["quality"] as? String ?: ""
                        if (link.isNotEmpty()) Pair(quality, link) else null
                    }
                    .maxByOrNull { (quality, _) ->
                        when {
                            // The exact 500x500 match outranks other 500 variants, and 150 and 250
                            // are tested before 50 because "150x150" and "250x250" also contain
                            // "50".
                            quality == "500x500"       -> 1000
                            quality.contains("500")    -> 500
                            quality.contains("300")    -> 300
                            quality.contains("250")    -> 250
                            quality.contains("150")    -> 150
                            quality.contains("50")     -> 50
                            else                       -> 0
                        }
                    }?.second ?: ""
            }
            else -> null
        }
        ?: (this["thumbnail"] as? String)?.takeIf { it.isNotEmpty() }
        ?: (this["image_url"] as? String)?.takeIf { it.isNotEmpty() }
        ?: (this["cover_image"] as? String)?.takeIf { it.isNotEmpty() }
        ?: albumImageUrl?.takeIf { it.isNotEmpty() }
        ?: ""

    val upgradedImageUrl = if (imageUrl.isNotEmpty()) upgradeJioSaavnImageUrl(imageUrl) else ""

    // Parse comma-separated artists into list
    val finalArtistList = artistsRaw
        .split(",")
        .map { it.trim() }
        .filter { it.isNotEmpty() && it != "Unknown Artist" }
        .ifEmpty { listOf(artistsRaw) }

    // Artists named "Unknown Artist" are filtered out; if that empties the list, the raw string
    // returns as the sole artist. Negative durations are clamped, so -5 becomes 0.
    return MediaMetadata(
        id = "saavn:$id",
        title = title,
        artists = finalArtistList.map { name ->
            MediaMetadata.Artist(
                id = null,
                name = name
            )
        },
        duration = if (duration >= 0) duration else 0,
        thumbnailUrl = upgradedImageUrl.takeIf { it.isNotEmpty() },
        album = albumName.takeIf { it.isNotEmpty() }?.let { name ->
            MediaMetadata.Album(
                id = "",
                title = name
            )
        },
        isExplicit = false,
    )
}

/**
 * Upgrade JioSaavn image URL to highest quality available
 * Handles: 50x50 → 500x500, 150x150 → 500x500, 250x250 → 500x500, 300x300 → 500x500
 */
fun upgradeJioSaavnImageUrl(imageUrl: String): String {
    if (imageUrl.isEmpty()) return imageUrl

    return imageUrl
        .replace("http://", "https://")  // upgrade HTTP to HTTPS
        .replace("_50x50.jpg", "_500x500.jpg")
        .replace("_50x50.png", "_500x500.png")
        .replace("50x50", "500x500")
        .replace("_150x150.jpg", "_500x500.jpg")
        .replace("_150x150.png", "_500x500.png")
        .replace("150x150", "500x500")
        .replace("_250x250.jpg", "_500x500.jpg")
        .replace("_250x250.png", "_500x500.png")
        .replace("250x250", "500x500")
        .replace("_300x300.jpg", "_500x500.jpg")
        .replace("_300x300.png", "_500x500.png")
        .replace("300x300", "500x500")
        .let { url ->
            // Handle other dimension patterns using Regex
            val regex = Regex("""\d+x\d+""")
            // Any other WxH still present, such as 120x120, is rewritten to 500x500 at every
            // match, but only when the URL has no 500x500 yet; a URL holding both keeps the other
            // size.
            if (regex.containsMatchIn(url) && !url.contains("500x500")) {
                regex.replace(url, "500x500")
            } else {
                url
            }
        }
}


/**
 * A missing duration becomes -1 here, whereas the other converters fall back to 0; extraInfo and
 * isExplicit pass through unchanged.
 */
fun SongItem.toMediaMetadata(): MediaMetadata =
    MediaMetadata(
        id = id,
        title = title,
        artists = artists.map { artist ->
            MediaMetadata.Artist(
                id = artist.id,
                name = artist.name
            )
        },
        duration = duration ?: -1,
        // JioSaavn items ("saavn:" ids) use their own image URL, others the YouTube thumbnail
        thumbnailUrl = if (id.startsWith("saavn:")) {
            imageUrl
        } else {
            id.toVideoThumbnailUrl(ThumbnailQuality.MAX_RES)
        },
        album = album?.let { a ->
            MediaMetadata.Album(
                id = a.id,
                title = a.title
            )
        },
        extraInfo = extraInfo,
        isExplicit = isExplicit
    )

/**
 * The album comes from the joined album entity when present, otherwise from the song's own albumId
 * with its albumName or an empty title, and is null when neither exists.
 */
fun Song.toMediaMetadata() =
    MediaMetadata(
        id = song.id,
        title = song.title,
        artists = artists.map { artist ->
            MediaMetadata.Artist(
                id = artist.id,
                name = artist.name
            )
        },
        duration = song.duration,
        thumbnailUrl = song.thumbnailUrl,
        album =
            album?.let { a ->
                MediaMetadata.Album(
                    id = a.id,
                    title = a.title
                )
            } ?: song.albumId?.let { albumId ->
                MediaMetadata.Album(
                    id = albumId,
                    title = song.albumName ?: ""
                )
            }
    )
