/*
 * Turns a listening pattern into home sections on the IO dispatcher. It adds an artist, mood,
 * time-of-day, genre and trending section, in that fixed order, whenever each fetch returns one.
 */
package com.jalvedex.android.recommendations

import com.jalvedex.android.models.SaavnHomeSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RecommendationEngine.generateAIRecommendations(
    pattern: RecommendationEngine.ListeningPattern
): List<SaavnHomeSection> {
    return withContext(Dispatchers.IO) {
        val recommendations = mutableListOf<SaavnHomeSection>()

        // Any exception from a fetch discards the sections already gathered and yields an empty
        // list, not a partial one.
        try {
            if (pattern.topArtists.isNotEmpty()) {
                // The pattern's lists are sorted by count descending, so the first pair's name is
                // the most-played entry; an empty list skips that section.
                val topArtist = pattern.topArtists.first().first
                fetchArtistSection(topArtist)?.let { recommendations.add(it) }
            }

            if (pattern.topMoods.isNotEmpty()) {
                val topMood = pattern.topMoods.first().first
                fetchMoodSection(topMood)?.let { recommendations.add(it) }
            }

            fetchTimeOfDaySection(pattern.timeOfDay)?.let { recommendations.add(it) }

            if (pattern.topGenres.isNotEmpty()) {
                val topGenre = pattern.topGenres.first().first
                fetchGenreSection(topGenre)?.let { recommendations.add(it) }
            }

            fetchTrendingSection()?.let { recommendations.add(it) }

            recommendations
        } catch (e: Exception) {
            emptyList()
        }
    }
}
