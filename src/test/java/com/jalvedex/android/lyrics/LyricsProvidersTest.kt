/*
 * Calls LrcLibLyricsProvider directly, passing a duration of -1 as unknown; every matching text is
 * handed to the callback, which collects them here.
 */
package com.jalvedex.android.lyrics

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.lyrics.LrcLibServer

@RunWith(AndroidJUnit4::class)
class LyricsProvidersTest {
    @Test
    fun lrcLibPassesEveryTrackForUnknownDuration() = runBlocking {
        LrcLibServer.start()
        val seen = mutableListOf<String>()
        LrcLibLyricsProvider.getAllLyrics("Lights", "", null, -1) { seen += it }
        // Exactly one track on the server matches the title.
        assertEquals(1, seen.size)
        assertTrue(seen[0].startsWith("Harbor lights are calling"))
    }
}
