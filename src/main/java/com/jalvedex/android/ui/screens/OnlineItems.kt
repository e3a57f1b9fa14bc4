/*
 * Builds the shared pieces for showing and opening online results from YouTube Music and JioSaavn.
 * OnlineItemRow draws one result, and songMenuOnLongClick supplies its long press. openOnlineItem
 * either plays a song through playSongs or navigates to the item's page. toSaavnItem turns a raw
 * JioSaavn map into the same item types, so a single row and click path serves both sources. The
 * "saavn:" id prefix it adds is what playSongs checks later to choose a JioSaavn queue.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.jalvedex.android.constants.ThumbnailCornerRadius
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.toMediaMetadata
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.playback.queues.SaavnQueue
import com.jalvedex.android.playback.queues.YouTubeQueue
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.ui.component.MenuState
import com.jalvedex.innertube.models.WatchEndpoint
import unnamed.AlbumItem
import unnamed.AlbumRef
import unnamed.ArtistHeader
import unnamed.ArtistRef
import unnamed.PlaylistItem
import unnamed.SongItem
import unnamed.YTItem

/** One online item (song, album, artist or playlist) as a row: thumbnail, title and subtitle; a long press runs [onLongClick]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnlineItemRow(item: YTItem, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
    // Songs join their artist names with the default ", " separator, so artists A and B give "A,
    // B". Album artists may be null. Artists and any other item type get no subtitle.
    val subtitle = when (item) {
        is SongItem -> item.artists.joinToString { it.name }
        is AlbumItem -> item.artists?.joinToString { it.name }
        is PlaylistItem -> item.author?.name
        else -> null
    }
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Songs prefer their imageUrl and fall back to the shared thumbnail, which is the field
        // toSaavnItem fills for every type.
        AsyncImage(
            model = (item as? SongItem)?.imageUrl ?: item.thumbnail,
            contentDescription = null,
            modifier = Modifier.size(48.dp).clip(RoundedCornerShape(ThumbnailCornerRadius)),
        )
        Column(Modifier.padding(start = 12.dp)) {
            Text(item.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
            // Covers both null and an empty join, for example a song with no artists, so no blank
            // second line is drawn.
            if (!subtitle.isNullOrEmpty()) {
                Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A song row's long press: the online song menu (ShowSongMenuAction) in the page's [menuState]; other items have none. */
@Composable
fun songMenuOnLongClick(item: YTItem, menuState: MenuState, navController: NavController): (() -> Unit)? {
    val haptic = LocalHapticFeedback.current
    // Non-song items give null, so combinedClickable has no long-press handler and a long press
    // does nothing.
    return (item as? SongItem)?.let { ShowSongMenuAction(haptic, menuState, it, navController) }
}

/**
 * Plays [songs] from [index]: a JioSaavn song ("saavn:" id) as a [SaavnQueue], a single YouTube song
 * as a [YouTubeQueue] (its radio), and a YouTube list (album, playlist) as a [ListQueue].
 */
fun playSongs(playerConnection: PlayerConnection?, songs: List<SongItem>, index: Int, title: String? = null) {
    // The index must lie inside songs, or this throws before any queue is built.
    val song = songs[index]
    // The checks run in order. A "saavn:" song always becomes a SaavnQueue for the tapped song
    // alone, even when it comes from a longer list; only YouTube songs reach the size check.
    val queue = when {
        song.id.startsWith("saavn:") -> SaavnQueue(song.id, SaavnAPI(), song.toMediaMetadata())
        // With no endpoint, a WatchEndpoint is built from the song's id.
        songs.size == 1 -> YouTubeQueue(song.endpoint ?: WatchEndpoint(videoId = song.id), song.toMediaMetadata())
        else -> ListQueue(title, songs.map { it.toMediaMetadata().toMediaItem() }, index)
    }
    // With no player connection, the queue is built but nothing plays.
    playerConnection?.playQueue(queue)
}

/** A tap on an online item: a song plays, the others open their page ("album/", "artist/", "online_playlist/"). */
fun openOnlineItem(navController: NavController, playerConnection: PlayerConnection?, item: YTItem) {
    // Used as a statement with no else branch, so any other item type is ignored on tap.
    when (item) {
        is SongItem -> playSongs(playerConnection, listOf(item), 0)
        is AlbumItem -> navController.navigate("album/${item.id}")
        is ArtistHeader -> navController.navigate("artist/${item.id}")
        is PlaylistItem -> navController.navigate("online_playlist/${item.id}")
    }
}

/** A JioSaavn item as SaavnAPI returns it (a map with "type"), as an online item with a "saavn:" id. */
fun Map<String, Any?>.toSaavnItem(): YTItem {
    // The prefix is added only once: "123" becomes "saavn:123", "saavn:123" stays unchanged, and a
    // missing id becomes just "saavn:".
    val id = (this["id"] as? String ?: "").let { if (it.startsWith("saavn:")) it else "saavn:$it" }
    // The title falls back from "title" to "name", then to "Unknown".
    val title = this["title"] as? String ?: this["name"] as? String ?: "Unknown"
    val image = this["image"] as? String ?: ""
    // An empty artist string is treated as no artist. For songs it then falls back to "subtitle",
    // then to "".
    val artist = (this["artist"] as? String)?.takeIf { it.isNotEmpty() }
    // A missing or unknown "type" produces a song. "songsCount" and "durationSeconds" are used
    // only when they already have the cast type, otherwise they are null.
    return when (this["type"]) {
        "album" -> AlbumItem(browseId = id, playlistId = "", title = title, artists = artist?.let { listOf(ArtistRef(it, null)) }, thumbnail = image)
        "artist" -> ArtistHeader(id, title, image)
        "playlist" -> PlaylistItem(id, title, null, this["songsCount"] as? String, image, null, null, null, false)
        else -> SongItem(
            id = id,
            title = title,
            artists = listOf(ArtistRef(artist ?: this["subtitle"] as? String ?: "", null)),
            album = (this["album"] as? String)?.takeIf { it.isNotEmpty() }?.let { AlbumRef(it, "") },
            duration = this["durationSeconds"] as? Int,
            thumbnail = image,
            imageUrl = image,
        )
    }
}
