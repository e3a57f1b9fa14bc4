/*
 * Provides song menus for library songs and for online song items over one shared body. Each entry
 * point watches the song's database row as a flow and passes a store action: nothing for a library
 * song, an insert-if-missing for an online one. The shared body shows like, add-to-playlist and
 * view-artist items. After add-to-playlist is tapped it swaps them for a list of editable
 * playlists, and choosing one runs the store and the add in a single database transaction.
 */
package com.jalvedex.android.ui.menu

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.constants.PlaylistSortType
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Playlist
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.LocalPlayerConnection
import java.time.LocalDateTime
import unnamed.SongItem

/** The menu of a library song: like or unlike it, add it to a local playlist, open its artist. */
@Composable
fun SongMenu(
    originalSong: Song,
    navController: NavController,
    onDismiss: () -> Unit,
) {
    val database = LocalDatabase.current
    // Keyed on the id, so one flow is kept per song; the song passed in is shown until the
    // database emits.
    val stored by remember(originalSong.id) { database.song(originalSong.id) }.collectAsState(originalSong)
    SongMenuContent(
        metadata = originalSong.toMediaMetadata(),
        title = originalSong.title,
        subtitle = originalSong.artists.joinToString { it.name },
        stored = stored,
        store = {},
        artistId = originalSong.artists.firstOrNull()?.id,
        navController = navController,
        onDismiss = onDismiss,
    )
}

/** The menu of an online song; a like or a playlist first stores the song in the database. */
@Composable
fun YouTubeSongMenu(
    song: SongItem,
    navController: NavController,
    onDismiss: () -> Unit,
) {
    val database = LocalDatabase.current
    // Starts at null, so the item reads Like until the song's database row, if there is one,
    // arrives.
    val stored by remember(song.id) { database.song(song.id) }.collectAsState(null)
    // The store block runs inside the transaction before the playlist add, so the song row exists
    // when the playlist refers to it; it inserts only when songById finds no row.
    SongMenuContent(
        metadata = song.toMediaMetadata(),
        title = song.title,
        subtitle = song.artists.joinToString { it.name },
        stored = stored,
        store = { if (songById(song.id) == null) insert(song.toMediaMetadata()) { it } },
        artistId = song.artists.firstOrNull()?.id,
        navController = navController,
        onDismiss = onDismiss,
    )
}

@Composable
private fun SongMenuContent(
    metadata: MediaMetadata,
    title: String,
    subtitle: String,
    stored: Song?,
    store: MusicDatabase.() -> Unit,
    artistId: String?,
    navController: NavController,
    onDismiss: () -> Unit,
) {
    val database = LocalDatabase.current
    val playerConnection = LocalPlayerConnection.current
    val songId = metadata.id
    var choosingPlaylist by remember { mutableStateOf(false) }
    ListItem(headlineContent = { Text(title) }, supportingContent = { Text(subtitle) })
    HorizontalDivider()
    if (!choosingPlaylist) {
        // A missing row counts as not liked, so the item offers Like.
        val liked = stored?.song?.liked == true
        MenuItem(if (liked) "Remove from liked" else "Like") {
            // The player's like: the song's row and the user's likes (synced when signed in).
            playerConnection?.service?.setLiked(metadata, !liked)
            onDismiss()
        }
        MenuItem("Add to playlist") { choosingPlaylist = true }
        if (artistId != null) {
            MenuItem("View artist") {
                onDismiss()
                // The menu closes before navigating to the artist route, which is built from the
                // first artist's id.
                navController.navigate("artist/$artistId")
            }
        }
    } else {
        // Collected only while the playlist list shows; it starts from an empty list until the
        // first query result arrives.
        val playlists by remember { database.playlists(PlaylistSortType.NAME) }.collectAsState(emptyList())
        // Only editable playlists are offered; with none, nothing shows below the header.
        playlists.filter { it.playlist.isEditable }.forEach { playlist ->
            MenuItem(playlist.playlist.name) {
                database.transaction {
                    store()
                    addToPlaylist(playlist, songId)
                }
                onDismiss()
            }
        }
    }
}

/** Adds the song at the playlist's end unless the playlist holds it already, and stamps the playlist's update time. */
private fun MusicDatabase.addToPlaylist(playlist: Playlist, songId: String) {
    // Duplicate check: if the playlist already holds the id, nothing is added and the update time
    // is left unchanged.
    if (existingSongIdsInPlaylist(playlist.id, listOf(songId)).isNotEmpty()) return
    addSongsToPlaylist(playlist, listOf(songId))
    // Stamps the current local time on the playlist row, in the same transaction as the song add.
    update(playlist.playlist.copy(lastUpdateTime = LocalDateTime.now()))
}

@Composable
private fun MenuItem(text: String, onClick: () -> Unit) {
    ListItem(headlineContent = { Text(text) }, modifier = Modifier.clickable(onClick = onClick))
}
