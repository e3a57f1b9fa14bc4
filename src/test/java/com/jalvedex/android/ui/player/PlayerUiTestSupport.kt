package com.jalvedex.android.ui.player

import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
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
    val files = songs.associate { it.id to sineFile(dir, it.id, 1000) }
    service.streamingEngines["YouTube"] = { id -> files[id]?.toURI()?.toString() }
    val connection = PlayerConnection(service, service.onBind(null) as MusicService.MusicBinder, MainScope())
    connection.playQueue(ListQueue("Test", songs.map { it.toMediaItem() }))
    return connection
}
