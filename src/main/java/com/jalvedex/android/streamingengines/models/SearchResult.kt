/*
 * Groups one search's songs, albums, artists and playlists with an optional error and total;
 * everything defaults empty.
 */
package com.jalvedex.android.streamingengines.models

data class SearchResult(
    val songs: List<StreamingSong> = emptyList(),
    val albums: List<StreamingAlbum> = emptyList(),
    val artists: List<StreamingArtist> = emptyList(),
    val playlists: List<StreamingPlaylist> = emptyList(),
    val error: String? = null,
    val total: Int = 0,
)
