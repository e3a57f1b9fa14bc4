/*
 * Holds an immutable snapshot of playback data that a player layout reads to draw its track info,
 * progress, modes and download status.
 */
package com.jalvedex.android.ui.player.layouts

import androidx.media3.exoplayer.offline.Download
import com.jalvedex.android.models.MediaMetadata

/**
 * mediaMetadata and download may be null, and streamEngine is null unless given.
 */
data class PlayerState(
    val mediaMetadata: MediaMetadata?,
    val isPlaying: Boolean,
    val position: Long,
    val duration: Long,
    val isLiked: Boolean,
    val canSkipPrevious: Boolean,
    val canSkipNext: Boolean,
    val repeatMode: Int,
    val shuffleModeEnabled: Boolean,
    val playbackState: Int,
    val download: Download?,
    val streamEngine: String? = null,
)
