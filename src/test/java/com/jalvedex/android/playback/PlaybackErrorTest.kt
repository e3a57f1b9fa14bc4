/*
 * Checks how playback failures turn into user-facing state. One test plays a song that no engine
 * resolves through MusicService, then reads playbackError and the player's error. The other feeds
 * hand-built PlaybackExceptions to PlayerErrorMapper.categorize and getUserMessage.
 */
package com.jalvedex.android.playback

import androidx.media3.common.PlaybackException
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.DataSpec
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.extensions.toMediaItem
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.queues.ListQueue
import java.io.EOFException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PlaybackErrorTest {
    @After
    fun stop() = stopService()

    @Test
    fun aSongWhoseStreamNoEngineResolvesEndsInTheReportedError() {
        val service = startService()
        // The YouTube engine returns null for every id, so the song never gets a stream.
        service.streamingEngines["YouTube"] = { null }
        val song = MediaMetadata("gone", "Gone", listOf(MediaMetadata.Artist(null, "Nobody")), 3)
        service.playQueue(ListQueue(null, listOf(song.toMediaItem())))
        runUntil { service.playbackError.value != null }
        assertEquals("Network connection issue. Tap to retry", service.playbackError.value)
        assertEquals(PlaybackException.ERROR_CODE_IO_UNSPECIFIED, service.player.playerError?.errorCode)
        // The failed lookup leaves no URL cache entry for the song.
        assertNull(service.songUrlCache["gone"])
    }

    /**
     * Wraps an optional cause in a PlaybackException with the given error code and a fixed
     * message.
     */
    private fun error(code: Int, cause: Throwable?) = PlaybackException("Source error", cause, code)

    @Test
    fun errorCategoriesFollowTheirOrder() {
        // An HTTP 403 response to a request built only from a URI, with no headers and an empty
        // body.
        val forbidden = HttpDataSource.InvalidResponseCodeException(
            403, null, null, emptyMap(), DataSpec.Builder().setUri("http://x").build(), ByteArray(0),
        )
        // A 403 is an expired stream address, with a refresh message for the known engines.
        val expired = PlayerErrorMapper.categorize(error(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, forbidden))
        assertEquals(PlayerErrorMapper.ErrorCategory.URL_EXPIRED, expired)
        // The message depends on the engine: JioSaavn gets the refreshing text, and null gets the
        // tap-to-retry one.
        assertEquals("Stream expired. Refreshing...", PlayerErrorMapper.getUserMessage(expired, "JioSaavn"))
        assertEquals("Stream expired. Tap to retry", PlayerErrorMapper.getUserMessage(expired, null))
        // An end of file anywhere in the causes wins over a network code.
        assertEquals(
            PlayerErrorMapper.ErrorCategory.CORRUPTED_CACHE,
            PlayerErrorMapper.categorize(error(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, IOException(EOFException()))),
        )
        // A decoder that fails to start counts as an unsupported format.
        assertEquals(
            PlayerErrorMapper.ErrorCategory.UNSUPPORTED_FORMAT,
            PlayerErrorMapper.categorize(PlaybackException("x", null, PlaybackException.ERROR_CODE_DECODER_INIT_FAILED)),
        )
    }
}
