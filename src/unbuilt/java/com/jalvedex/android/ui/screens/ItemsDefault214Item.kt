/*
 * Composes the lazy list cell at one index. It reads the item there, casts it to YTItem and passes
 * it to YtGridItemComposable. Along with the item it passes the current metadata, the playing flag
 * and the current source, each read from its State on every run, plus the shared player, menu,
 * navigation, haptic and coroutine objects. The $changed bits decide whether the body runs or the
 * composer skips the whole group.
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
 * Draws one YTItem cell of a lazy list, given the items and the shared player and menu state it
 * needs.
 */
class ItemsDefault214Item<T : Any>(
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
        // Starts from the caller's bits and fills in any parameter slot that the caller left
        // unknown.
        var `$changed1`: Int = `$changed`
        // The scope's slot is bits 2, 4 and 8. When no bit of mask 6 is set, the composer is
        // asked, and 4 is recorded for changed or 2 for same.
        if ((`$changed` and 6) == 0) {
            `$changed1` = `$changed1` or if (`$composer`.changed(`$this$items`)) 4 else 2
        }
        // The index's slot uses 16 and 32 in the same way. For example, with $changed 0 and both
        // parameters unchanged, $changed1 becomes 2 plus 16, which is 18.
        if ((`$changed` and 48) == 0) {
            `$changed1` = `$changed1` or if (`$composer`.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked bits equal 146. Since 18 and 147 gives 18, the
        // example still runs. Bit 1 is passed on separately as the force flag.
        if (`$composer`.shouldExecute((`$changed1` and 147) != 146, `$changed1` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    `$changed1`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // Throws ClassCastException if the list holds anything other than a YTItem.
            val `item` = items.get(index) as YTItem
            // This group ID is what separates this cell's slot table section from the other list
            // cell, so it must stay paired with endReplaceGroup.
            `$composer`.startReplaceGroup(329860913)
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
            // Returning here keeps skipToGroupEnd off the path that has just composed the body.
            return
        }
        `$composer`.skipToGroupEnd()
    }
}
