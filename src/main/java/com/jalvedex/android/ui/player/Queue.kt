/*
 * Shows the player's queue as a tappable list and keeps it in step with the player through a
 * listener. The item list and current index are copied into Compose state on first composition and
 * copied again on every event batch the player reports, so the list redraws when the timeline or
 * the current item changes. DisposableEffect registers the listener for the given player and
 * removes it when the composable leaves or the player instance changes. A tap moves playback to
 * that item and starts it.
 */
package com.jalvedex.android.ui.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.jalvedex.android.R
import com.jalvedex.android.playback.PlayerConnection

/**
 * The player's queue (the first commit's QueueKt isn't in the tree): each queued item's title and
 * artists, the current one marked; a tap plays that item.
 */
@Composable
fun Queue(connection: PlayerConnection) {
    val player = connection.player
    // This is a snapshot, not a live view of the player. Only the listener below refreshes it, so
    // the listener must stay registered for the list to follow queue changes.
    var items by remember { mutableStateOf(player.queueItems()) }
    var current by remember { mutableIntStateOf(player.currentMediaItemIndex) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            // Every event batch re-reads both values in full instead of checking which events
            // fired. Replacing the list triggers recomposition of itemsIndexed.
            override fun onEvents(player: Player, events: Player.Events) {
                items = player.queueItems()
                current = player.currentMediaItemIndex
            }
        }
        // Adding the listener inside DisposableEffect pairs it with the removal in onDispose.
        // Without the removal, a discarded screen would keep writing into stale state.
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    ListItem(headlineContent = { Text("Queue") })
    HorizontalDivider()
    LazyColumn {
        itemsIndexed(items) { index, item ->
            ListItem(
                headlineContent = { Text(item.mediaMetadata.title?.toString().orEmpty()) },
                supportingContent = { Text(item.mediaMetadata.artist?.toString().orEmpty()) },
                leadingContent = if (index == current) ({ Icon(painterResource(R.drawable.play), contentDescription = "Playing") }) else null,
                modifier = Modifier
                    .semantics { selected = index == current }
                    .clickable {
                        // seekToDefaultPosition(index) jumps to that item's default position.
                        // Setting playWhenReady afterwards makes the tap also resume a paused
                        // player.
                        player.seekToDefaultPosition(index)
                        player.playWhenReady = true
                    },
            )
        }
    }
}

/**
 * Calls getMediaItemAt for each index from 0 until mediaItemCount, in queue order. An empty queue
 * gives an empty list.
 */
private fun Player.queueItems(): List<MediaItem> = List(mediaItemCount, ::getMediaItemAt)
