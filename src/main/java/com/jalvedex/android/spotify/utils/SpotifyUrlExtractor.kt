package com.jalvedex.android.spotify.utils

import com.jalvedex.android.utils.UrlChecker

/**
 * Declared as an object, so it is a single shared instance with no state set up per call.
 */
object SpotifyUrlExtractor {
    /** The id in an open.spotify.com/track/<id> link, null for any other link. */
    fun extractTrackId(url: String): String? = UrlChecker.extractSpotifyTrackId(url)
}
