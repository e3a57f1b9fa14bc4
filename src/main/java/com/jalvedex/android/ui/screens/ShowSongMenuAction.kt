/*
 * On a long press, gives haptic feedback and then opens the song menu for one song. The menu
 * receives the MenuState's own dismiss so that it can close itself.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.menu.YouTubeSongMenu
import androidx.navigation.NavController
import unnamed.SongItem

class ShowSongMenuAction(
    private val haptic: HapticFeedback,
    private val menuState: MenuState,
    private val song: SongItem,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        menuState.show {
            YouTubeSongMenu(
                song = song,
                navController = navController,
                onDismiss = menuState::dismiss,
            )
        }
    }
}
