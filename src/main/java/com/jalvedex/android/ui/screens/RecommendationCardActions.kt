/*
 * Wraps each recommendation card's tap handler in remember, so cards get the same lambda across
 * recompositions. SongItemLoadLauncher and SongLoadLauncher play songs, and PlaylistItemOpenAction
 * and ArtistItemOpenAction navigate. Each wrapper only picks the action for its card and keys it.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.playback.PlayerConnection
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

// The taps of the recommendation cards, kept across recompositions while their inputs stay the same.

/** A mini song tile plays its song alone, queued under the section's title. */
@Composable
fun miniSongTileAction(
    coroutineScope: CoroutineScope,
    database: MusicDatabase,
    song: RecommendationItem.SongItem,
    playerConnection: PlayerConnection,
    section: RecommendationSection,
): () -> Unit = remember(song, playerConnection, section) {
    // coroutineScope and database are not keys, so a new scope or database alone keeps the earlier
    // lambda.
    SongItemLoadLauncher(coroutineScope, database, song, playerConnection, section)
}

/** A song card plays its song alone, queued under the section's title. */
@Composable
fun songCardAction(
    coroutineScope: CoroutineScope,
    database: MusicDatabase,
    song: RecommendationItem.SongItem,
    playerConnection: PlayerConnection,
    section: RecommendationSection,
): () -> Unit = remember(song, playerConnection, section) {
    // Same keys as the mini tile, but SongLoadLauncher builds the action.
    SongLoadLauncher(coroutineScope, database, song, playerConnection, section)
}

/** A playlist card opens its playlist (or album) page. */
@Composable
fun playlistCardAction(playlist: RecommendationItem.PlaylistItem, navController: NavController): () -> Unit =
    remember(playlist, navController) { PlaylistItemOpenAction(playlist, navController) }

/** An artist card opens the artist's page. */
@Composable
fun artistCardAction(navController: NavController, item: RecommendationItem.ArtistItem): () -> Unit =
    remember(navController, item) { ArtistItemOpenAction(navController, item) }
