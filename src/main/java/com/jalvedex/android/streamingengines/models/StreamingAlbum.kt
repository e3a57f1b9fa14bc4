/*
 * Album record needing only id, title and artist; year and releaseDate are strings, and source
 * defaults to JIOSAAVN.
 */
package com.jalvedex.android.streamingengines.models

data class StreamingAlbum(
    val id: String,
    val title: String,
    val artist: String,
    val imageUrl: String = "",
    val year: String = "",
    val songCount: Int = 0,
    val language: String = "",
    val releaseDate: String = "",
    val source: SourceEngine = SourceEngine.JIOSAAVN,
)
