/*
 * Holds whether lyrics exist, their optional text, and whether they are synced.
 */
package com.jalvedex.android.ui.player.layouts

data class LyricsState(
    val hasLyrics: Boolean,
    val lyrics: String?,
    val isSynced: Boolean
)
