/*
 * Bundles the callbacks a player layout calls when the user works its controls, so one value
 * replaces many lambdas.
 */
package com.jalvedex.android.ui.player.layouts

/**
 * Sound settings, search and player switching default to empty lambdas, so callers may leave them
 * out.
 */
data class PlayerActions(
    val onPlayPause: () -> Unit,
    val onNext: () -> Unit,
    val onPrevious: () -> Unit,
    val onSeek: (Long) -> Unit,
    val onToggleLike: () -> Unit,
    val onToggleRepeat: () -> Unit,
    val onToggleShuffle: () -> Unit,
    val onOpenQueue: () -> Unit,
    val onOpenMenu: () -> Unit,
    val onOpenLyrics: () -> Unit,
    val onOpenSleepTimer: () -> Unit,
    val onDownload: () -> Unit,
    val onOpenDownloads: () -> Unit,
    val onOpenSoundSettings: () -> Unit = {},
    val onOpenSearch: () -> Unit = {},
    val onSwitchPlayer: () -> Unit = {},
)
