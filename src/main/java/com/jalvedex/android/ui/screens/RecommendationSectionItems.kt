/*
 * Adds one Home recommendation section to a LazyColumn as two lazy items: a title row, then a
 * horizontal row of cards. The play button hands the whole section to loadRecommendationQueue.
 * Each card builder returns a function that takes an item scope and an index, and the LazyRow
 * calls it once per index. The section's type decides which builder is used.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvedex.android.R
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.models.RecommendationSectionType
import com.jalvedex.android.playback.PlayerConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController

/**
 * One recommendation section of Home: its title (with a play button that plays the section's songs
 * as one queue, when it has songs), then a row of its cards: mini song tiles for the daily mix,
 * artist cards for the artists, song / playlist / artist cards for the rest.
 */
fun LazyListScope.recommendationSectionItems(
    section: RecommendationSection,
    coroutineScope: CoroutineScope,
    database: MusicDatabase,
    playerConnection: PlayerConnection,
    navController: NavController,
) {
    // The title and the card row are separate lazy items, so the list can recycle and scroll them
    // independently.
    item {
        Row(Modifier.padding(start = 16.dp, end = 4.dp, top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(section.title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
            // The play button appears only when at least one item is a song. A playlist-only or
            // artist-only section has none.
            if (section.items.any { it is RecommendationItem.SongItem }) {
                // Runs in the caller's coroutineScope, so loading the queue does not block the
                // click.
                IconButton(onClick = { coroutineScope.launch { loadRecommendationQueue(section, database, playerConnection) } }) {
                    Icon(painterResource(R.drawable.play), contentDescription = "Play")
                }
            }
        }
    }
    item {
        // Widened to List<Any>, the type the content builders take.
        val items: List<Any> = section.items
        LazyRow {
            // For example, a DAILY_MIX section of 5 songs gives items(5), with each index drawn by
            // the song tile content. Any type other than the two named ones uses the mixed
            // builder.
            when (section.type) {
                RecommendationSectionType.DAILY_MIX -> SongItemsContent(items, coroutineScope, database, playerConnection, section)
                    .let { content -> items(items.size) { content(this, it) } }
                RecommendationSectionType.RECOMMENDED_ARTISTS -> ArtistItemsContent(items, navController, section)
                    .let { content -> items(items.size) { content(this, it) } }
                else -> MixedItemsContent(items, coroutineScope, database, playerConnection, section, navController)
                    .let { content -> items(items.size) { content(this, it) } }
            }
        }
    }
}
