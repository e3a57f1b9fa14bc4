/*
 * Artist record whose follower and fan counts are strings defaulting to "0"; source defaults to
 * JIOSAAVN.
 */
package com.jalvedex.android.streamingengines.models

data class StreamingArtist(
    val id: String,
    val name: String,
    val imageUrl: String = "",
    val followerCount: String = "0",
    val bio: String = "",
    val fanCount: String = "0",
    val source: SourceEngine = SourceEngine.JIOSAAVN,
)
