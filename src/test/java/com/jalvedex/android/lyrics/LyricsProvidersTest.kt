package com.jalvedex.android.lyrics

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import stubs.lyrics.KuGouServer
import stubs.lyrics.LrcLibServer

@RunWith(AndroidJUnit4::class)
class LyricsProvidersTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            LrcLibServer.start()
            KuGouServer.start()
        }
    }

    @Test
    fun bothProvidersFetchTheSongAndRejectAFarDuration() = runBlocking {
        val lrclib = LrcLibLyricsProvider.fetchLyrics("Paper Lanterns", "The Quiet Hours", null, 211).getOrThrow()
        assertTrue(lrclib.startsWith("We folded the evening into paper lanterns\n"))
        val kugou = KuGouLyricsProvider.fetchLyrics("Paper Lanterns", "The Quiet Hours", null, 205).getOrThrow()
        assertTrue(kugou.contains("[00:12.40]We folded the evening into paper lanterns"))

        // 240 s song asked as 250 s: outside LrcLib's 2 s and KuGou's 8 s
        assertTrue(LrcLibLyricsProvider.fetchLyrics("Harbor Lights", "Mara Voss", null, 250).isFailure)
        assertTrue(KuGouLyricsProvider.fetchLyrics("Harbor Lights", "Mara Voss", null, 250).isFailure)
    }

    @Test
    fun lrcLibPassesEveryTrackForUnknownDuration() = runBlocking {
        val seen = mutableListOf<String>()
        LrcLibLyricsProvider.getAllLyrics("Lights", "", null, -1) { seen += it }
        assertEquals(1, seen.size)
        assertTrue(seen[0].startsWith("Harbor lights are calling"))
    }
}
