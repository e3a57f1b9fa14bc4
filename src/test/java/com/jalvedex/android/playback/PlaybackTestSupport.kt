package com.jalvedex.android.playback

import android.app.Application
import com.jalvedex.android.di.AppModule_ProvideDatabaseFactory
import android.media.MediaFormat
import android.os.Looper
import androidx.media3.common.MimeTypes
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The Hilt component holder the tests run MusicService under (App takes this part later): its
 * service component injects the database as the app's module provides it.
 */
class PlaybackTestApp : Application(), GeneratedComponentManager<Any> {
    private val component = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
        override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
            override fun service(service: android.app.Service) = this
            override fun build(): ServiceComponent = object : ServiceComponent, MusicService_GeneratedInjector {
                override fun injectMusicService(musicService: MusicService) {
                    musicService.database = AppModule_ProvideDatabaseFactory.provideDatabase(this@PlaybackTestApp)
                }
            }
        }
    }

    override fun generatedComponent(): Any = component
}

/** Small real audio files, made with Debian's ffmpeg. */
fun sineFile(dir: File, name: String, seconds: Int, frequency: Int = 440): File {
    val out = File(dir, "$name.wav")
    val process = ProcessBuilder(
        "ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=$frequency:duration=$seconds",
        "-ac", "1", "-ar", "8000", out.path,
    ).redirectErrorStream(true).start()
    check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
    return out
}

/** Lets the player's thread and the main looper run (with Robolectric's clock) until [condition] holds. */
fun runUntil(timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

/**
 * Robolectric has no codecs: pass-through decoders (PCM, and AAC copied as if it were PCM) let
 * ExoPlayer's audio renderer play the test's files into Robolectric's AudioTrack.
 */
fun installRawAudioDecoder() {
    for (mime in listOf(MimeTypes.AUDIO_RAW, MimeTypes.AUDIO_AAC)) {
        val name = "test.decoder.$mime"
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()
            ).build()
        )
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) })
    }
}

private var running: ServiceController<MusicService>? = null

fun startService(): MusicService {
    installRawAudioDecoder()
    return Robolectric.buildService(MusicService::class.java).create().also { running = it }.get()
}

/** Destroys the test's service (its session id is taken until then). */
fun stopService() {
    running?.destroy()
    running = null
}
