/*
 * Renders one recommendation card per lazy-list index for sections that mix songs, playlists and
 * artists. The entry at index is cast to RecommendationItem, and a when over its subtype picks
 * SongCard, PlaylistCard or ArtistCard, each paired with its action builder. Song actions need the
 * coroutine scope, database, player connection and section, while playlist and artist actions need
 * only the nav controller.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.ui.component.ArtistCard
import com.jalvedex.android.ui.component.PlaylistCard
import com.jalvedex.android.ui.component.SongCard
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

class MixedItemsContent(
    private val items: List<Any>,
    private val coroutineScope: CoroutineScope,
    private val database: MusicDatabase,
    private val playerConnection: PlayerConnection,
    private val section: RecommendationSection,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A cast failure throws ClassCastException. Each branch takes its padding from
        // section.items.indexOf(item), which compares by equality rather than using index, so only
        // the element at position 0 of section.items gets 16.dp and later or absent items get
        // 0.dp. For example, if a section starts with a song followed by two playlists, only the
        // song card is padded.
        val item = items[index] as RecommendationItem
        // Only the first card of the section gets leading padding.
        when (item) {
            is RecommendationItem.SongItem -> SongCard(
                song = item,
                songAction = songCardAction(
                    coroutineScope = coroutineScope,
                    database = database,
                    song = item,
                    playerConnection = playerConnection,
                    section = section,
                ),
                modifier = Modifier.padding(start = if (section.items.indexOf(item) == 0) 16.dp else 0.dp),
            )

            is RecommendationItem.PlaylistItem -> PlaylistCard(
                playlist = item,
                playlistAction = playlistCardAction(playlist = item, navController = navController),
                modifier = Modifier.padding(start = if (section.items.indexOf(item) == 0) 16.dp else 0.dp),
            )

            is RecommendationItem.ArtistItem -> ArtistCard(
                artist = item,
                artistAction = artistCardAction(navController = navController, item = item),
                modifier = Modifier.padding(start = if (section.items.indexOf(item) == 0) 16.dp else 0.dp),
            )
        }
    }
}
