/*
 * A composable icon button that opens the song menu for the given song. The menu content is built
 * from the current State value at click time and closes through the same menu state.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController

import com.jalvedex.android.R
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.android.ui.menu.SongMenu

@Composable
internal fun SongMenuIconButton(
    menuState: MenuState,
    song: State<Song>,
    navController: NavController,
) {
    androidx.compose.material3.IconButton(
        onClick = {
            menuState.show {
                // Dismiss is passed as a method reference, so closing the menu hides what show
                // displayed.
                SongMenu(
                    songItem = song.value,
                    navController = navController,
                    onDismiss = menuState::dismiss,
                )
            }
        }
    ) {
        // The icon has no content description.
        androidx.compose.material3.Icon(
            painter = painterResource(R.drawable.more_vert),
            contentDescription = null
        )
    }
}
