/*
 * Checks the confidence score and the issue list that LyricsValidator gives for lyrics of a
 * three-minute song with no artists.
 */
package com.jalvedex.android.lyrics

import com.jalvedex.android.models.MediaMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LyricsValidatorTest {
    private val song = MediaMetadata(id = "s", title = "Song", artists = emptyList(), duration = 180)
    /**
     * Three lines, each ending in a newline, which is fewer than a song of 180 seconds is expected
     * to have.
     */
    private val verse = "Line one of the verse\nLine two of the verse\nLine three of the verse\n"

    @Test
    fun errorWordMakesLyricsInvalid() {
        val result = LyricsValidator.validateLyrics(verse + "Love not found", song, "LrcLib")
        // 1.0 - 0.5 (error text) - 0.1 (too few lines for three minutes) + 0.05
        assertEquals(0.45f, result.confidence, 0.001f)
        assertFalse(result.isValid)
    }

    @Test
    fun fewTwoDigitTimestampsCostMoreThanTheyGive() {
        // Three timestamped lines: two with two-digit fractions and one with three digits.
        val synced = "[00:01.00]Line one of the verse\n[00:02.00]Line two\n[00:03.123]Line three of it"
        val result = LyricsValidator.validateLyrics(synced, song, "Kugou")
        // Both the issues and their order are asserted.
        assertEquals(listOf("Too few timestamps for synced lyrics", "Too few lines for song duration"), result.issues)
        assertEquals(0.83f, result.confidence, 0.001f)
    }
}
