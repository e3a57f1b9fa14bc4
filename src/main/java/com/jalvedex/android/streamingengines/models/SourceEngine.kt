/*
 * Five engine constants tagging each album, artist, playlist and song's source.
 */
package com.jalvedex.android.streamingengines.models

enum class SourceEngine {
    JIOSAAVN,
    YOUTUBE_MUSIC,
    YOUTUBE_VIDEO,
    SPOTIFY,
    INNERTUBE;

    companion object
}
