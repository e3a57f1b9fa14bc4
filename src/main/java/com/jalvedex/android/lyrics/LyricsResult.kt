package com.jalvedex.android.lyrics

/**
 * Data class representing a lyrics result from a provider
 */
data class LyricsResult(
    val providerName: String,
    val lyrics: String,
)
