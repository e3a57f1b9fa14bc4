/*
 * A callable long-press handler for a song: it gives haptic feedback, then opens the song menu
 * through the shared menu state. The song is read from its State when the menu is built, so the
 * latest value is shown.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavController

import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.menu.SongMenu

internal class LongPressSongMenu(
    private val haptic: HapticFeedback,
    private val menuState: MenuState,
    private val navController: NavController,
    private val song: State<Song>,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        // The lambda passed to show holds the menu content, and dismiss is handed to it as
        // onDismiss so the menu can close itself through the same menu state.
        menuState.show {
            SongMenu(
                originalSong = song.value,
                navController = navController,
                onDismiss = menuState::dismiss,
            )
        }
    }
}
