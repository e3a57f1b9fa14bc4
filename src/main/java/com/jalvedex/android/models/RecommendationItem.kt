/*
 * Defines a closed set of recommendation entries (songs, playlists or albums, and artists) that
 * share an id, title, optional thumbnail and optional subtitle, so code handling them can branch
 * exhaustively with a when.
 */
package com.jalvedex.android.models

sealed class RecommendationItem {
    abstract val id: String
    abstract val title: String
    abstract val thumbnailUrl: String?
    abstract val subtitle: String?

    data class SongItem(
        override val id: String,
        override val title: String,
        override val thumbnailUrl: String?,
        override val subtitle: String?, // Album - could be null
        val duration: Int = -1,
        val artists: List<String> = emptyList()
    ) : RecommendationItem()

    /**
     * Albums use this subclass too, and type tells them apart, defaulting to "playlist".
     */
    data class PlaylistItem(
        override val id: String,
        override val title: String,
        override val thumbnailUrl: String?,
        override val subtitle: String?, // Playlist
        val itemCount: Int? = null,
        val type: String = "playlist" // "playlist" or "album"
    ) : RecommendationItem()

    data class ArtistItem(
        override val id: String,
        override val title: String,
        override val thumbnailUrl: String?,
        override val subtitle: String? = null
    ) : RecommendationItem()
}
