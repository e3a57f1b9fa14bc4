/*
 * Composes one song cell of a lazy grid. It casts the item at the index to YtSongItem and marks
 * the cell active when its id matches the id in the current media metadata. It then draws the item
 * with YouTubeListItem at a fixed width. The click handler, the long-click handler and the
 * thumbnail content are built from helper types and remembered, so they are rebuilt only when
 * their keys change. The same $changed check as the list cells decides between running the body
 * and skipping the group.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Dp

import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.component.YouTubeListItem

import androidx.navigation.NavController
import unnamed.YtSongItem

class ItemsDefault229Grid<T : Any>(
    val items: List<T>,
    val horizontalLazyGridItemWidth: Dp,
    val haptic: HapticFeedback,
    val menuState: MenuState,
    val navController: NavController,
    val mediaMetadata: State<MediaMetadata?>,
    val playerConnection: PlayerConnection,
    val isPlaying: State<Boolean>
) :
    Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$items`: LazyGridItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // Copies the caller's bits so that uncertain slots can be resolved by asking the composer.
        var `$changed1`: Int = `$changed`
        // If neither bit of mask 6 is set, the scope is compared: 4 means changed and 2 means
        // same.
        if ((`$changed` and 6) == 0) {
            `$changed1` = `$changed1` or if (`$composer`.changed(`$this$items`)) 4 else 2
        }
        // The index slot works the same way with 32 and 16. With $changed 0 and nothing changed,
        // the result is 18.
        if ((`$changed` and 48) == 0) {
            `$changed1` = `$changed1` or if (`$composer`.changed(index)) 32 else 16
        }
        // The body runs unless the bits under 147 equal 146. For the example, 18 is not 146, so it
        // composes.
        if (`$composer`.shouldExecute((`$changed1` and 147) != 146, `$changed1` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557,
                    `$changed1`,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }
            // A wrong entry type throws ClassCastException here, so every element of items must be
            // a YtSongItem.
            val item = items.get(index) as YtSongItem
            `$composer`.startReplaceGroup(288792329)
            // When there is no metadata, the ?. yields null and the comparison is false, so no
            // cell shows as active.
            val isActive: Boolean = item.id == currentMediaMetadata(mediaMetadata)?.id
            val isPlayingNow: Boolean = isPlayingState(isPlaying)
            val modifier: Modifier = Modifier.width(horizontalLazyGridItemWidth)
            // Keyed on haptic, menuState, item and navController. The handler object is kept
            // across recompositions until one of these changes, which gives combinedClickable a
            // stable lambda.
            val onLongClick: () -> Unit =
                remember(haptic, menuState, item, navController) {
                    HomeScreenItemClick(haptic, menuState, item, navController)
                }
            // Keyed on item, mediaMetadata and playerConnection. The State object itself is the
            // key, so a change in its value does not rebuild this handler.
            val onClick: () -> Unit =
                remember(item, mediaMetadata, playerConnection) {
                    HomeScreenItemLongClick(item, playerConnection, mediaMetadata)
                }
            // The modifier carries the fixed width plus both handlers. thumbnailContent is a
            // remembered composable lambda built from HomeScreenItemThumbnailContent for this
            // item.
            YouTubeListItem(
                item = item,
                modifier = modifier.combinedClickable(
                    onLongClick = onLongClick,
                    onClick = onClick
                ),
                isActive = isActive,
                isPlaying = isPlayingNow,
                thumbnailContent = rememberComposableLambda(
                    -71858628,
                    true,
                    HomeScreenItemThumbnailContent(menuState, item, navController),
                    `$composer`,
                    54
                ),
                composer = `$composer`,
                compositeKeyHash = 12582912
            )
            // Closes the group opened before the body. Start and end must match on every path that
            // composes.
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Leaving here prevents skipToGroupEnd from running after the cell was drawn.
            return
        }
        // Reached only when shouldExecute allows a skip, in which case the composer keeps this
        // group's previous output.
        `$composer`.skipToGroupEnd()
    }
}
