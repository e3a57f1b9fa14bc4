/*
 * Playlist record needing only id and title; creator, description and image default empty,
 * songCount zero, source JIOSAAVN.
 */
package com.jalvedex.android.streamingengines.models

data class StreamingPlaylist(
    val id: String,
    val title: String,
    val imageUrl: String = "",
    val songCount: Int = 0,
    val creator: String = "",
    val description: String = "",
    val source: SourceEngine = SourceEngine.JIOSAAVN,
)
