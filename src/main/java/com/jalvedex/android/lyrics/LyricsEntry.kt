package com.jalvedex.android.lyrics

/**
 * One line of synced lyrics: its start time in milliseconds and its text.
 */
data class LyricsEntry(
    val timestamp: Long,
    val text: String,
)
