package com.jalvedex.android.lyrics

import com.jalvedex.android.models.MediaMetadata
import java.util.regex.Pattern

/**
 * Validates lyrics and scores how likely they are to be usable lyrics for a song.
 */
object LyricsValidator {
    /**
     * Scores the lyrics content against the given song info.
     * Returns a LyricsValidationResult with validity and confidence.
     */
    fun validateLyrics(
        lyrics: String,
        metadata: MediaMetadata,
        providerName: String,
    ): LyricsValidationResult {
        val issues = mutableListOf<String>()
        var confidence = 1.0f

        // Check for empty lyrics
        if (lyrics.isBlank()) {
            return LyricsValidationResult(false, 0f, listOf("Lyrics are empty"), providerName)
        }

        // Check for common error patterns
        val errorPatterns = listOf("error", "not found", "unavailable", "failed", "404", "500", "exception", "invalid")
        // Case-insensitive substring match, so any occurrence, even inside a lyric word, costs
        // 0.5.
        if (errorPatterns.any { lyrics.contains(it, ignoreCase = true) }) {
            issues.add("Contains error message")
            confidence -= 0.5f
        }

        // Check minimum length
        if (lyrics.length < 50) {
            issues.add("Lyrics too short (${lyrics.length} chars)")
            confidence -= 0.3f
        }

        // Check if lyrics look like actual song lyrics (have multiple lines or timestamps)
        @Suppress("UseIfInsteadOfWhen")
        when {
            // Penalized only when the text has neither a newline nor a bracket.
            !lyrics.contains("\n") && !lyrics.contains("[") -> {
                issues.add("Doesn't appear to be formatted lyrics")
                confidence -= 0.2f
            }
        }

        // Check if title appears in lyrics (some lyrics include the song title)
        val titleInLyrics = matchesTitle(lyrics, metadata.title)
        val hasTimestamps = lyrics.startsWith("[")

        // A missing title or artist is not penalized
        val artistMatches = metadata.artists.map { it.name }.any { matchesTitle(lyrics, it) }

        if (!titleInLyrics && !hasTimestamps) {
            // Not penalized
        }
        if (!artistMatches && !hasTimestamps) {
            // Not penalized
        }

        val expectedDurationMs = metadata.duration * 1000
        // Counts only timestamps with exactly two fraction digits; "[00:12.345]" and "[00:12]" do
        // not match.
        val timestampPattern = Pattern.compile("\\[\\d{2}:\\d{2}\\.\\d{2}\\]")
        val timestampMatcher = timestampPattern.matcher(lyrics)
        val hasTimestamps2 = timestampMatcher.find()

        // If it has timestamps but too few of them, that's suspicious
        if (hasTimestamps2) {
            confidence += 0.1f
            val timestamps = "\\[\\d{2}:\\d{2}\\.\\d{2}\\]".toRegex().findAll(lyrics)
            // With fewer than 5 timestamps, the +0.1 bonus turns into a net -0.1.
            if (timestamps.count() < 5) {
                issues.add("Too few timestamps for synced lyrics")
                confidence -= 0.2f
            }
        }

        val lyricsLinesAll = lyrics.lines().filter { it.isNotBlank() }
        // Uses integer minutes: 210 s gives 3, so 30 to 120 lines. Under one minute both bounds
        // are 0, so any lyrics take the too-many penalty.
        val expectedLines = expectedDurationMs / 60000 * 10 // At least 10 lines per minute
        if (lyricsLinesAll.size < expectedLines) {
            issues.add("Too few lines for song duration")
            confidence -= 0.1f
        } else {
            val expectedMaxLines = expectedDurationMs / 60000 * 40 // At most 40 lines per minute
            if (lyricsLinesAll.size > expectedMaxLines) {
                issues.add("Too many lines for song duration")
                confidence -= 0.1f
            }
        }

        // Adjust confidence by provider
        when (providerName.lowercase()) {
            "youtube" -> {
                confidence -= 0.05f
            }
            "lrclib" -> {
                confidence += 0.05f
            }
            "kugou" -> {
                confidence += 0.03f
            }
        }

        // Clamp confidence to 0-1
        confidence = confidence.coerceIn(0f, 1f)

        // One error-pattern hit alone gives 1.0 - 0.5 = 0.5, or 0.55 with the lrclib bonus, so it
        // is below 0.6.
        val isValid = confidence >= 0.6f
        val title = metadata.title
        val issuesStr = if (issues.isNotEmpty()) issues.joinToString(", ") else null

        return LyricsValidationResult(
            isValid = isValid,
            confidence = confidence,
            issues = issues,
            providerName = providerName,
        )
    }

    /**
     * Checks if the query term (song title or artist name) appears in the lyrics.
     * Uses fuzzy matching to handle variations in punctuation and spacing.
     */
    private fun matchesTitle(
        lyrics: String,
        title: String,
    ): Boolean {
        // A blank query never matches.
        if (title.isBlank()) return false

        val lowerLyrics = lyrics.lowercase()
        val lowerTitle = title.lowercase()

        // Exact match
        if (lowerLyrics.contains(lowerTitle)) return true

        // Remove punctuation and check again
        val cleanLyrics = lowerLyrics.replace("[^a-z0-9\\s]".toRegex(), "")
        val cleanTitle = lowerTitle.replace("[^a-z0-9\\s]".toRegex(), "")
        if (cleanLyrics.contains(cleanTitle)) return true

        // Check if most significant words match; no significant words gives NaN, which is no match
        val words = cleanTitle.split("\\s+".toRegex()).filter { it.length > 2 }

        return words.count { cleanLyrics.contains(it) }.toFloat() / words.size > 0.5f
    }
}
