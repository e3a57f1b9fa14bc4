package com.jalvedex.android.lyrics

/**
 * Utility functions for parsing and handling lyrics
 */
object LyricsUtils {
    private val LRC_LINE_PATTERN = Regex("^((?:\\[\\d{2}:\\d{2}(?:\\.\\d{1,3})?\\]\\s*)+)(.*)$")
    private val TIMESTAMP_PATTERN = Regex("\\[(\\d{2}):(\\d{2})(?:\\.(\\d{1,3}))?\\]")

    /**
     * Finds the index of the currently active lyric line based on playback position.
     *
     * @param lines The list of synced lyrics lines
     * @param positionMs Current playback position in milliseconds
     * @return Index of the active line, or -1 if none
     */
    fun findActiveLineIndex(
        lines: List<LyricsEntry>,
        positionMs: Long,
    ): Int {
        // Looks 300 ms ahead so a line turns active just before its timestamp. Assumes lines are
        // sorted by ascending timestamp.
        val adjustedPosition = positionMs + 300

        for (index in lines.indices) {
            // The first line starting at or after the adjusted position follows the active one
            if (lines[index].timestamp >= adjustedPosition) {
                // Gives -1 when the first line starts at or after position + 300, and also for an
                // empty list.
                return index - 1
            }
        }

        return lines.size - 1
    }

    /**
     * Parses LRC text into entries, one per timestamp of each line.
     */
    fun parseLyrics(lyricsText: String): List<LyricsEntry> =
        lyricsText
            .lines()
            .mapNotNull { line ->
                if (line.isBlank()) return@mapNotNull null
                val trimmed = line.trim()
                val match = LRC_LINE_PATTERN.find(trimmed) ?: return@mapNotNull null
                val (timestampGroup, textGroup) = match.destructured
                val text = textGroup.trim()
                // A line with several timestamps yields one entry per timestamp, all with the same
                // text. Output keeps input order and is not sorted.
                TIMESTAMP_PATTERN.findAll(timestampGroup).map { tsMatch ->
                    val (mm, ss, xx) = tsMatch.destructured
                    // "[01:02.5]" gives (1*60 + 2)*1000 + 500 = 62500 ms. The fraction is
                    // right-padded to milliseconds, and a missing fraction counts as 0.
                    LyricsEntry((mm.toLong() * 60 + ss.toLong()) * 1000 + (xx.padEnd(3, '0').toLongOrNull() ?: 0), text)
                }.toList()
            }.flatten()
}
