/*
 * Maps the Song, Playlist, Album and Artist database entities onto RecommendationItem subclasses;
 * each function copies id, title and thumbnail, then fills the subtitle and extra fields by type.
 */
package com.jalvedex.android.models

import com.jalvedex.android.db.entities.Album
import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.Song

/**
 * Extension functions for domain entities to RecommendationItem
 */

fun Song.toRecommendationItem(): RecommendationItem.SongItem {
    // Subtitle falls back from the album entity's title to the song's stored album name, then to
    // "Unknown Album", so a song item's subtitle is never null.
    return RecommendationItem.SongItem(
        id = id,
        title = title,
        thumbnailUrl = thumbnailUrl,
        subtitle = album?.title ?: song.albumName ?: "Unknown Album",
        duration = song.duration,
        artists = artists.map { it.name }
    )
}

fun Playlist.toRecommendationItem(): RecommendationItem.PlaylistItem {
    return RecommendationItem.PlaylistItem(
        id = id,
        title = title,
        thumbnailUrl = thumbnailUrl,
        subtitle = "Playlist",
        itemCount = songCount,
        type = "playlist"
    )
}

fun Album.toRecommendationItem(): RecommendationItem.PlaylistItem {
    // Albums reuse PlaylistItem with type "album" and no item count.
    return RecommendationItem.PlaylistItem(
        id = id,
        title = title,
        thumbnailUrl = thumbnailUrl,
        subtitle = "Album",
        itemCount = null,
        type = "album"
    )
}

fun Artist.toRecommendationItem(): RecommendationItem.ArtistItem {
    return RecommendationItem.ArtistItem(
        id = id,
        title = title,
        thumbnailUrl = thumbnailUrl,
        subtitle = null
    )
}
