/*
 * Handles a long press on a song with haptic feedback, then opens its context menu through the
 * shared MenuState.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.navigation.NavController
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.menu.SongMenu

/**
 * Long-press handler that shows the per-song context menu.
 */
internal class ShowSongMenuAction(
    private val haptic: HapticFeedback,
    private val menuState: MenuState,
    private val navController: NavController,
    private val songState: State<Song?>,
) : () -> Unit {
    override fun invoke() {
        // Feedback comes before the menu appears.
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        menuState.show {
            // The song value is read when the menu composes and must not be null, and dismissing
            // calls back into the same MenuState.
            SongMenu(
                originalSong = songState.value!!,
                navController = navController,
                onDismiss = menuState::dismiss,
            )
        }
    }
}
