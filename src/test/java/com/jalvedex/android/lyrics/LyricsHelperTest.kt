/*
 * Checks LyricsHelper against local LrcLib and KuGou servers. getAllLyrics collects every
 * provider's result, and getLyrics returns the single best text. It returns LYRICS_NOT_FOUND when
 * no provider has lyrics or none fits the song's duration.
 */
package com.jalvedex.android.lyrics

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.models.MediaMetadata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.lyrics.KuGouServer
import stubs.lyrics.LrcLibServer

@RunWith(AndroidJUnit4::class)
class LyricsHelperTest {
    private val helper = LyricsHelper(ApplicationProvider.getApplicationContext())

    /**
     * The title doubles as the id; duration is in seconds.
     */
    private fun song(title: String, artist: String, duration: Int) =
        MediaMetadata(id = title, title = title, artists = listOf(MediaMetadata.Artist(null, artist)), duration = duration)

    @Before
    fun servers() {
        // Called before every test, so each test starts with both servers running.
        LrcLibServer.start()
        KuGouServer.start()
    }

    @Test
    fun fetchesFromBothAndPicksTheBest() = runBlocking {
        val song = song("Paper Lanterns", "The Quiet Hours", 210)
        // The empty lambda ignores progress reports.
        val found = helper.getAllLyrics(song) {}
        assertEquals(setOf("LrcLib", "Kugou"), found.map { it.providerName }.toSet())
        // LrcLib gives plain lyrics (0.95), KuGou synced ones (1.0)
        val best = helper.getLyrics(song)
        // The synced text wins, and it is recognised by its tag header and timestamped lines.
        assertTrue(best.startsWith("[ti:Paper Lanterns]"))
        assertTrue(best.contains("[00:12.40]We folded the evening into paper lanterns"))
    }

    @Test
    fun songWithoutLyricsGivesTheEmptyResult() = runBlocking {
        assertEquals(LyricsHelper.LYRICS_NOT_FOUND, helper.getLyrics(song("Still Water", "The Quiet Hours", 165)))
    }

    @Test
    fun durationFarOffIsRejected() = runBlocking {
        // The song lasts 240 s: beyond LrcLib's 2 s and KuGou's 8 s
        assertEquals(LyricsHelper.LYRICS_NOT_FOUND, helper.getLyrics(song("Harbor Lights", "Mara Voss", 250)))
    }
}
