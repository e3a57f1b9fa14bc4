/*
 * Converts loosely typed key-value maps into SaavnSong, SaavnAlbum, SaavnArtist and SaavnPlaylist
 * objects, and turns a SaavnSong into MediaMetadata. Each field is filled by trying several
 * alternative keys in a fixed order. Only non-empty values of the expected type are accepted;
 * otherwise the field falls back to a placeholder such as "Unknown Artist", an empty string, or
 * null. Values of the wrong type are skipped through safe casts instead of raising errors. Artist
 * images alone go through the two private helpers, which also accept lists and nested maps.
 */
package com.jalvedex.android.models

// Tries the plain string fields first, then list entries from index 2 down to 0, then an image object.
private fun Map<String, Any?>.extractArtistImage(): String {
    (this["image_url"] as? String)?.takeIf { it.isNotEmpty() }?.let { return it }
    (this["image"] as? String)?.takeIf { it.isNotEmpty() }?.let { return it }
    (this["imageHigh"] as? String)?.takeIf { it.isNotEmpty() }?.let { return it }

    (this["image"] as? List<*>)?.let { imageList ->
        if (imageList.size > 2) { val url = extractImageFromArrayItem(imageList[2]); if (url.isNotEmpty()) return url }
        // Index 1 is reached only when index 2 is absent or yields no URL, so a two-entry list
        // starts here.
        if (imageList.size > 1) { val url = extractImageFromArrayItem(imageList[1]); if (url.isNotEmpty()) return url }
        // A one-entry list is handled here. An empty list, or one whose entries all give "", falls
        // through to the "images" key.
        if (imageList.isNotEmpty()) { val url = extractImageFromArrayItem(imageList[0]); if (url.isNotEmpty()) return url }
    }

    (this["images"] as? List<*>)?.let { imageList ->
        if (imageList.size > 2) { val url = extractImageFromArrayItem(imageList[2]); if (url.isNotEmpty()) return url }
        // This mirrors the "image" list walk under the "images" key. It is reached only when
        // "image" was not a list or none of its entries produced a URL.
        if (imageList.size > 1) { val url = extractImageFromArrayItem(imageList[1]); if (url.isNotEmpty()) return url }
        if (imageList.isNotEmpty()) { val url = extractImageFromArrayItem(imageList[0]); if (url.isNotEmpty()) return url }
    }

    (this["image"] as? Map<*, *>)?.let { imgMap ->
        (imgMap["link"] as? String)?.takeIf { it.isNotEmpty() }?.let { return it }
        (imgMap["url"] as? String)?.takeIf { it.isNotEmpty() }?.let { return it }
    }

    // An empty string, not null, means no image was found. The nested-map branch above can only
    // match when "image" is neither a string nor a list.
    return ""
}

/**
 * A bare non-empty string is returned as is, and a map yields "link" before "url". Anything else,
 * including null or numbers, gives "".
 */
private fun extractImageFromArrayItem(item: Any?): String {
    return when (item) {
        is String -> item.takeIf { it.isNotEmpty() } ?: ""
        is Map<*, *> -> {
            (item["link"] as? String)?.takeIf { it.isNotEmpty() } ?: (item["url"] as? String)?.takeIf { it.isNotEmpty() } ?: ""
        }
        else -> ""
    }
}

/**
 * The artist is resolved first because both the artist and subtitle fields reuse it. A literal
 * "Unknown Artist" in the input counts as missing, so subtitle or primary_artists can replace it.
 */
fun Map<String, Any?>.toSaavnSong(): SaavnSong {
    val artist = (this["artist"] as? String)?.takeIf { it.isNotEmpty() && it != "Unknown Artist" } ?:
                (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() } ?:
                (this["primary_artists"] as? String)?.takeIf { it.isNotEmpty() } ?: "Unknown Artist"
    // The id falls back to the last path segment of perma_url, so "a/b/xyz" gives "xyz", while a
    // trailing slash leaves an empty segment and ends in "". The subtitle is null only when there
    // is no subtitle key and the artist is the placeholder.
    return SaavnSong(
        id = (this["id"] as? String)?.takeIf { it.isNotEmpty() } ?: 
             (this["songid"] as? String)?.takeIf { it.isNotEmpty() } ?: 
             (this["song_id"] as? String)?.takeIf { it.isNotEmpty() } ?: 
             (this["perma_url"] as? String)?.takeIf { permaUrl -> permaUrl.isNotEmpty() && permaUrl.contains("/") }?.let { permaUrl -> 
                permaUrl.split("/").last().takeIf { it.isNotEmpty() }
             } ?: "",
        title = (this["title"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["song"] as? String)?.takeIf { it.isNotEmpty() } ?: "Unknown Song",
        image = (this["image"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["imageHigh"] as? String)?.takeIf { it.isNotEmpty() } ?: "",
        subtitle = (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() } ?:
                  artist.takeIf { it != "Unknown Artist" },
        artist = artist,
        album = (this["album"] as? String)?.takeIf { it.isNotEmpty() },
        duration = when {
            // durationSeconds is read only as Int or Long, so a string under that key is ignored
            // and duration is tried next. A duration string that does not parse as an integer,
            // such as "3:45", gives 0.
            this["durationSeconds"] is Int -> this["durationSeconds"] as Int
            this["durationSeconds"] is Long -> (this["durationSeconds"] as Long).toInt()
            this["duration"] is Int -> this["duration"] as Int
            this["duration"] is Long -> (this["duration"] as Long).toInt()
            this["duration"] is String -> (this["duration"] as String).toIntOrNull() ?: 0
            else -> 0
        },
        year = (this["year"] as? String)?.takeIf { it.isNotEmpty() },
        language = (this["language"] as? String)?.takeIf { it.isNotEmpty() },
        hasLyrics = (this["hasLyrics"] as? Boolean) ?: false,
        playCount = (this["playCount"] as? String)?.takeIf { it.isNotEmpty() }
    )
}

fun Map<String, Any?>.toSaavnAlbum(): SaavnAlbum {
    // Album ids fall back to "albumid" and then to "" when neither key holds a non-empty string.
    val id = (this["id"] as? String)?.takeIf { it.isNotEmpty() } ?: 
             (this["albumid"] as? String)?.takeIf { it.isNotEmpty() } ?: ""
    val title = (this["title"] as? String)?.takeIf { it.isNotEmpty() } ?: "Unknown Album"
    val image = (this["image"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["imageHigh"] as? String)?.takeIf { it.isNotEmpty() } ?: ""
    // Unlike toSaavnSong, primary_artists is tried before subtitle here. The same "Unknown Artist"
    // input is treated as absent.
    val artist = (this["artist"] as? String)?.takeIf { it.isNotEmpty() && it != "Unknown Artist" } ?: 
                (this["primary_artists"] as? String)?.takeIf { it.isNotEmpty() } ?: 
                (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() } ?: "Unknown Artist"
    return SaavnAlbum(
        id = id,
        title = title,
        image = image,
        artist = artist,
        subtitle = (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() } ?:
                  artist.takeIf { it != "Unknown Artist" },
        songCount = (this["songCount"] as? String)?.takeIf { it.isNotEmpty() } ?:
                   (this["song_count"] as? String)?.takeIf { it.isNotEmpty() },
        year = (this["year"] as? String)?.takeIf { it.isNotEmpty() },
        language = (this["language"] as? String)?.takeIf { it.isNotEmpty() },
        releaseDate = (this["releaseDate"] as? String)?.takeIf { it.isNotEmpty() } ?:
                     (this["release_date"] as? String)?.takeIf { it.isNotEmpty() }
    )
}

fun Map<String, Any?>.toSaavnArtist(): SaavnArtist {
    // Only this mapper uses extractArtistImage, so artist images may arrive as lists or maps. The
    // title prefers "name" over "title".
    return SaavnArtist(
        id = (this["id"] as? String)?.takeIf { it.isNotEmpty() } ?: 
             (this["artistid"] as? String)?.takeIf { it.isNotEmpty() } ?: "",
        title = (this["name"] as? String)?.takeIf { it.isNotEmpty() } ?: 
               (this["title"] as? String)?.takeIf { it.isNotEmpty() } ?: "Unknown Artist",
        image = this.extractArtistImage(),
        subtitle = (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["role"] as? String)?.takeIf { it.isNotEmpty() },
        followerCount = (this["followerCount"] as? String)?.takeIf { it.isNotEmpty() } ?:
                       (this["follower_count"] as? String)?.takeIf { it.isNotEmpty() },
        fanCount = (this["fanCount"] as? String)?.takeIf { it.isNotEmpty() } ?:
                  (this["fan_count"] as? String)?.takeIf { it.isNotEmpty() },
        bio = (this["bio"] as? String)?.takeIf { it.isNotEmpty() }
    )
}

fun Map<String, Any?>.toSaavnPlaylist(): SaavnPlaylist {
    // The title can fall back to subtitle, so one string may fill both title and subtitle.
    // Likewise, "creator" feeds both subtitle and creator.
    return SaavnPlaylist(
        id = (this["id"] as? String)?.takeIf { it.isNotEmpty() } ?: 
             (this["listid"] as? String)?.takeIf { it.isNotEmpty() } ?:
             (this["playlist_id"] as? String)?.takeIf { it.isNotEmpty() } ?: "",
        title = (this["title"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["name"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["playlist_name"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() } ?: "Unknown Playlist",
        image = (this["image"] as? String)?.takeIf { it.isNotEmpty() } ?:
               (this["imageHigh"] as? String)?.takeIf { it.isNotEmpty() } ?: "",
        subtitle = (this["subtitle"] as? String)?.takeIf { it.isNotEmpty() } ?:
                  (this["creator"] as? String)?.takeIf { it.isNotEmpty() },
        songCount = (this["songCount"] as? String)?.takeIf { it.isNotEmpty() } ?:
                   (this["song_count"] as? String)?.takeIf { it.isNotEmpty() } ?:
                   (this["list_count"] as? String)?.takeIf { it.isNotEmpty() },
        creator = (this["creator"] as? String)?.takeIf { it.isNotEmpty() } ?:
                 (this["firstname"] as? String)?.takeIf { it.isNotEmpty() },
        description = (this["description"] as? String)?.takeIf { it.isNotEmpty() } ?:
                     (this["header_desc"] as? String)?.takeIf { it.isNotEmpty() }
    )
}

fun SaavnSong.toMediaMetadata(): MediaMetadata {
    // The id is prefixed with "saavn:". The artist string is split on commas and trimmed, so "A,
    // B" becomes two artists with null ids, and "A,,B" yields an empty middle name. The album,
    // when present, gets an empty id, and isExplicit is always false.
    return MediaMetadata(
        id = "saavn:$id",
        title = title,
        artists = artist.split(",").map {
            MediaMetadata.Artist(null, it.trim())
        },
        duration = duration,
        thumbnailUrl = image.takeIf { it.isNotEmpty() },
        album = album?.takeIf { it.isNotEmpty() }?.let { MediaMetadata.Album("", it) },
        isExplicit = false
    )
}
