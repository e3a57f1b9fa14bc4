/*
 * Describes the item the player holds as a serializable data class, so it can travel as a
 * MediaItem tag. isExplicit takes the value of explicit unless it is given separately.
 * toSongEntity passes only the id, title, duration, thumbnail and album fields; artists, the two
 * explicit flags, liked and playCount are not passed.
 */
package com.jalvedex.android.models

import com.jalvedex.android.db.entities.SongEntity
import java.io.Serializable

/** What the player knows of the item it plays (the tag of each MediaItem); its conversions are in MediaMetadata.kt. */
data class MediaMetadata(
    val id: String,
    val title: String,
    val artists: List<Artist>,
    val duration: Int,
    val thumbnailUrl: String? = null,
    val album: Album? = null,
    val setVideoId: String? = null,
    val extraInfo: String? = null,
    val explicit: Boolean = false,
    val isExplicit: Boolean = explicit,
    val liked: Boolean = false,
    val playCount: String? = null,
) : Serializable {
    /**
     * The artist id may be null; an artist is always named.
     */
    data class Artist(val id: String?, val name: String) : Serializable

    /**
     * Unlike an artist, an album always has an id.
     */
    data class Album(val id: String, val title: String) : Serializable

    /**
     * The album's id and title become albumId and albumName, and both are null when there is no
     * album.
     */
    fun toSongEntity() = SongEntity(
        id = id,
        title = title,
        duration = duration,
        thumbnailUrl = thumbnailUrl,
        albumId = album?.id,
        albumName = album?.title,
    )
}
