/*
 * Checks StreamingEngineManager's song search across JioSaavn and YouTube Music, with both servers
 * started inside the test. It also checks JioSaavn stream URLs and recommendations. Search results
 * carry their source engine, and a query that no engine knows gives an empty list.
 */
package com.jalvedex.android.streamingengines

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.streamingengines.models.SourceEngine
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import saavn.SaavnServer
import youtube.YouTubeMusicServer

@RunWith(AndroidJUnit4::class)
class StreamingEngineManagerTest {
    @Test
    fun searchTriesEnginesInOrderAndSaavnSongsStream() = runBlocking {
        SaavnServer.start()
        YouTubeMusicServer.start()
        val manager = StreamingEngineManager()
        // JioSaavn first in India; YouTube Music answers what JioSaavn lacks
        assertEquals(listOf("s7" to SourceEngine.JIOSAAVN), manager.searchSongs(null, "get lucky", 5).map { it.id to it.source })
        assertEquals(listOf("Don't Know Why", "Come Away with Me"), manager.searchSongs(null, "norah", 5).map { it.title })
        // The result is empty rather than null when no engine has a hit.
        assertTrue(manager.searchSongs(null, "zzqx", 5).isEmpty())

        val stream = manager.getSaavnStreamUrl("s1")!!
        // Downloads the stream and requires the first four bytes to read "RIFF", the header of a
        // RIFF container such as WAV.
        assertEquals("RIFF", URL(stream).readBytes().copyOf(4).decodeToString())
        // An unknown song id gives null instead of throwing.
        assertNull(manager.getSaavnStreamUrl("nope"))
        assertEquals(listOf("Chahun Main Ya Naa", "Chaleya", "Sawan Aaya Hai"), manager.getSaavnRecommendations("s1").map { it.title })
    }
}
