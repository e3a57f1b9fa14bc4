/*
 * Composes the lazy list cell at one index in the same way as the other list cell, but under its
 * own replace group ID. It casts the entry to YTItem and hands it to YtGridItemComposable. Along
 * with it go the current metadata, the playing flag and the current source, all read from their
 * States, plus the shared player, menu, navigation, haptic and coroutine objects. The $changed
 * bits decide whether to run the body or skip the group.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.hapticfeedback.HapticFeedback

import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.MenuState

import kotlinx.coroutines.CoroutineScope

import androidx.navigation.NavController
import unnamed.YTItem

/**
 * Draws one YTItem cell, like the other list cell, but under its own replace group ID.
 */
class ItemsDefault233Item<T : Any>(
    val items: List<T>,
    val playerConnection: PlayerConnection,
    val menuState: MenuState,
    val navController: NavController,
    val haptic: HapticFeedback,
    val coroutineScope: CoroutineScope,
    val mediaMetadata: State<MediaMetadata?>,
    val isPlaying: State<Boolean>,
    val currentSource: State<HomeContentSource?>
) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // Works on a copy of the caller's bits, and only the unknown slots get filled.
        var `$changed1`: Int = `$changed`
        // Mask 6 covers the scope slot. If it is empty, the composer sets 4 when the scope changed
        // and 2 when it did not.
        if ((`$changed` and 6) == 0) {
            `$changed1` = `$changed1` or if (`$composer`.changed(`$this$items`)) 4 else 2
        }
        // Mask 48 covers the index slot, with 32 for changed and 16 for same. For example, 0 with
        // both same becomes 18.
        if ((`$changed` and 48) == 0) {
            `$changed1` = `$changed1` or if (`$composer`.changed(index)) 32 else 16
        }
        // Skipping needs the bits under 147 to equal 146. In the example, 18 is not 146, so the
        // body runs. Bit 1 goes in as the force flag.
        if (`$composer`.shouldExecute((`$changed1` and 147) != 146, `$changed1` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    `$changed1`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // Throws ClassCastException if an entry is not a YTItem.
            val `item` = items.get(index) as YTItem
            // A distinct group ID from the other list cell, which is what keeps their slot table
            // sections apart.
            `$composer`.startReplaceGroup(299884949)
            YtGridItemComposable(
                `item`,
                currentMediaMetadata(mediaMetadata),
                isPlayingState(isPlaying),
                playerConnection,
                menuState,
                navController,
                haptic,
                coroutineScope,
                currentSourceOf(currentSource),
                `$composer`,
                0
            )
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The early return keeps the skip call off the path that composed.
            return
        }
        `$composer`.skipToGroupEnd()
    }
}
