/*
 * Renders one compact song tile per lazy-list index: the entry at index is cast to a song item and
 * passed to MiniSongTile with the action that miniSongTileAction builds from the coroutine scope,
 * database, player connection and section.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.MiniSongTile
import kotlinx.coroutines.CoroutineScope

class SongItemsContent(
    private val items: List<Any>,
    private val coroutineScope: CoroutineScope,
    private val database: MusicDatabase,
    private val playerConnection: PlayerConnection,
    private val section: RecommendationSection,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A non-song entry makes this cast throw ClassCastException; unlike the artist and mixed
        // cards, no leading padding is applied here.
        val item = items[index] as RecommendationItem.SongItem
        // animateItem is a LazyItemScope extension, so with(scope) lets the list animate this tile
        // as items appear, disappear or move.
        MiniSongTile(
            song = item,
            songAction = miniSongTileAction(
                coroutineScope = coroutineScope,
                database = database,
                song = item,
                playerConnection = playerConnection,
                section = section,
            ),
            modifier = with(scope) { Modifier.animateItem() },
        )
    }
}
