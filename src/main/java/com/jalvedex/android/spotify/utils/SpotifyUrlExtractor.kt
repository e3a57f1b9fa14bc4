package com.jalvedex.android.spotify.utils

/**
 * Declared as an object, so it is a single shared instance with no state set up per call.
 */
object SpotifyUrlExtractor
