/*
 * Shows a trailing overflow icon in a row, and tapping it hands MenuState a composable that draws
 * the song menu for the row's song. The menu closes itself by calling back into the same
 * MenuState.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.menu.SongMenu

/**
 * Trailing row-level overflow button that opens [SongMenu] for the given song.
 */
@Composable
internal fun RowScope.SongMenuIconButton(
    menuState: MenuState,
    songState: State<Song?>,
    navController: NavController,
) {
    IconButton(
        onClick = {
            menuState.show {
                // The song is read from state only when the menu content composes, so it must be
                // non-null by then or the !! throws.
                SongMenu(
                    originalSong = songState.value!!,
                    navController = navController,
                    onDismiss = menuState::dismiss,
                )
            }
        },
        content = {
            Icon(
                Icons.Rounded.MoreVert,
                contentDescription = null,
            )
        },
    )
}
