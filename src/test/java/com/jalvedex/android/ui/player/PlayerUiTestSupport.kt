/*
 * Helpers for the player UI tests. playSongs starts MusicService, gives each song a generated sine
 * file, points the YouTube engine at those files and plays them all as one queue. showPlayerSheet
 * then puts PlayerSheet alone on screen over that connection.
 */
package com.jalvedex.android.ui.player

import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.MainActivity
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.LocalPlayerConnection
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.playback.sineFile
import com.jalvedex.android.playback.startService
import java.io.File
import kotlinx.coroutines.MainScope

/** Starts the service and plays [songs] (ffmpeg sine files of 1000 s, longer than the clock runs in a test); returns the screens' connection. */
fun playSongs(dir: File, vararg songs: MediaMetadata): PlayerConnection {
    val service = startService()
    // Maps each id to its file, so an id not in songs resolves to null.
    val files = songs.associate { it.id to sineFile(dir, it.id, 1000) }
    // The engine is given a media id and returns that file's URI, so playback reads local files.
    service.streamingEngines["YouTube"] = { id -> files[id]?.toURI()?.toString() }
    // The binder comes from calling onBind directly rather than through a platform bind.
    val connection = PlayerConnection(service, service.onBind(null) as MusicService.MusicBinder, MainScope())
    connection.playQueue(ListQueue("Test", songs.map { it.toMediaItem() }))
    return connection
}

/** Shows the player sheet over [connection], with the service's database, as the activity's content. */
fun AndroidComposeTestRule<*, MainActivity>.showPlayerSheet(connection: PlayerConnection) = runOnUiThread {
    // The database comes from the service, so the sheet and the service work on the same data.
    activity.setContent { CompositionLocalProvider(LocalPlayerConnection provides connection, LocalDatabase provides connection.service.database) { PlayerSheet() } }
}
