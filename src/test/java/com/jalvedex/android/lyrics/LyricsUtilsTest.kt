/*
 * Checks the LRC parsing and the active-line lookup in LyricsUtils.
 */
package com.jalvedex.android.lyrics

import org.junit.Assert.assertEquals
import org.junit.Test

class LyricsUtilsTest {
    @Test
    fun parsesEveryTimestampAndPadsTheFraction() {
        // [00:01.5] gives 1500 ms and [01:02.05] gives 62050 ms. The tag line, the blank line and
        // the untimed line are dropped, text is trimmed, and entries stay in source order.
        val lines = LyricsUtils.parseLyrics("[ar:Someone]\n[00:01.5][01:02.05] Chorus \n\nplain line\n[00:03]Verse")
        assertEquals(
            listOf(LyricsEntry(1500, "Chorus"), LyricsEntry(62050, "Chorus"), LyricsEntry(3000, "Verse")),
            lines,
        )
    }

    @Test
    fun activeLineLooksAheadThreeHundredMs() {
        val lines = listOf(LyricsEntry(1000, "a"), LyricsEntry(2000, "b"))
        // 700 + 300 only reaches 1000 and gives -1, while 701 passes it and gives 0; 1701 passes
        // 2000 − 300 and gives 1.
        assertEquals(-1, LyricsUtils.findActiveLineIndex(lines, 700))
        assertEquals(0, LyricsUtils.findActiveLineIndex(lines, 701))
        assertEquals(1, LyricsUtils.findActiveLineIndex(lines, 1701))
    }
}
