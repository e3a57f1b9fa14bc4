package com.jalvedex.android.ui.player

import android.app.Application
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import com.jalvedex.android.di.LyricsHelperEntryPoint
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.lyrics.LyricsHelper
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.MusicService_GeneratedInjector
import com.jalvedex.android.playback.PlayerConnection
import com.jalvedex.android.playback.queues.ListQueue
import com.jalvedex.android.playback.sineFile
import com.jalvedex.android.playback.startService
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import kotlinx.coroutines.MainScope

/** The tests' Hilt component holder: MusicService gets the database, the screens the lyrics helper. */
class PlayerUiTestApp : Application(), GeneratedComponentManager<Any> {
    private val component = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, LyricsHelperEntryPoint, GeneratedComponent {
        override fun getLyricsHelper() = LyricsHelper(this@PlayerUiTestApp)
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: android.app.Service) = this
            override fun build(): ServiceComponent = object : ServiceComponent, MusicService_GeneratedInjector {
                override fun injectMusicService(musicService: MusicService) {
                    musicService.database = AppModule_ProvideDatabaseFactory.provideDatabase(this@PlayerUiTestApp)
                }
            }
        }
    }

    override fun generatedComponent(): Any = component
}

/** Starts the service and plays [songs] (ffmpeg sine files of 200 s, longer than the clock runs in a test); returns the screens' connection. */
fun playSongs(dir: File, vararg songs: MediaMetadata): PlayerConnection {
    val service = startService()
    val files = songs.associate { it.id to sineFile(dir, it.id, 200) }
    service.streamingEngines["YouTube"] = { id -> files[id]?.toURI()?.toString() }
    val connection = PlayerConnection(service, service.onBind(null) as MusicService.MusicBinder, MainScope())
    connection.playQueue(ListQueue("Test", songs.map { it.toMediaItem() }))
    return connection
}
