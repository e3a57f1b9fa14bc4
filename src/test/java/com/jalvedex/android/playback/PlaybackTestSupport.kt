/*
 * Helpers shared by the playback tests. They make WAV files with ffmpeg, run a loop that advances
 * Robolectric's clock and main looper until a condition holds, and install pass-through decoders
 * so ExoPlayer can play under Robolectric. They also start and stop one MusicService per test.
 * startService installs the decoders before creating the service, and tests call stopService when
 * they finish.
 */
package com.jalvedex.android.playback

import android.media.MediaFormat
import android.os.Looper
import androidx.media3.common.MimeTypes
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSystemClock

/** Small real audio files, made with Debian's ffmpeg. */
fun sineFile(dir: File, name: String, seconds: Int, frequency: Int = 440): File {
    val out = File(dir, "$name.wav")
    // Mono output at an 8 kHz sample rate, with the given frequency and length in seconds; -y
    // overwrites an existing file of the same name.
    val process = ProcessBuilder(
        "ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=$frequency:duration=$seconds",
        "-ac", "1", "-ar", "8000", out.path,
    ).redirectErrorStream(true).start()
    // The error stream is merged into the output, so a failing ffmpeg's messages become the
    // check's message.
    check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
    return out
}

/**
 * Lets the player's thread and the main looper run (with Robolectric's clock) until [condition] holds.
 * Robolectric's AudioTrack takes the sound as fast as it is written, so a song may play out within one
 * step of the clock: the condition is checked after each task of the main looper, not after a batch.
 * Without [moveClock] only the main looper's due tasks run: a playing song stays where it is.
 */
fun runUntil(timeoutMs: Long = 60_000, moveClock: Boolean = true, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (!condition()) {
        // Fails with "timed out" once timeoutMs of real time has passed; this is checked between
        // steps.
        check(System.currentTimeMillis() < end) { "timed out" }
        if (!looper.isIdle) {
            looper.runOneTask()
        } else {
            // When the looper is idle, the clock moves 10 ms and the test thread sleeps 5 ms of
            // real time so the player's thread can work.
            if (moveClock) ShadowSystemClock.advanceBy(Duration.ofMillis(10))
            Thread.sleep(5)
        }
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
        // Input and output buffers of 64 KiB each; every input buffer is copied unchanged to the
        // output.
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024) { input, output -> output.put(input) })
    }
}

/**
 * Holds only the most recently started service, and stopService destroys that one.
 */
private var running: ServiceController<MusicService>? = null

fun startService(): MusicService {
    installRawAudioDecoder()
    return Robolectric.buildService(MusicService::class.java).create().also { running = it }.get()
}

/** Destroys the test's service (its session id is taken until then). */
fun stopService() {
    // Does nothing when no service was started.
    running?.destroy()
    running = null
}
