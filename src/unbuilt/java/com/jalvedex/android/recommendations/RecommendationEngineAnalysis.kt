/*
 * Builds a listening profile from at most 50 play events of the last seven days and ranks the
 * counts into the pattern that generateAIRecommendations reads. It counts artists, genres, moods,
 * subgenres and play hours for each event. When there are no such events or anything throws, it
 * returns an empty pattern with time of day "night".
 */
package com.jalvedex.android.recommendations

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.time.LocalDateTime
import java.time.ZoneOffset

private suspend fun RecommendationEngine.analyzeListeningPattern(): RecommendationEngine.ListeningPattern {
    return withContext(Dispatchers.IO) {
        try {
            // The cutoff and each event timestamp are both converted as UTC, so they compare on
            // the same scale.
            val sevenDaysAgo = LocalDateTime.now().minusDays(7)
            val sevenDaysAgoMillis = sevenDaysAgo.toInstant(ZoneOffset.UTC).toEpochMilli()
            // Only the flow's first emission is read; the first 50 events at or after the cutoff
            // are kept, in the order the repository emits them.
            val recentEvents = repository.observeEventsWithSongs()
                .first()
                .filter { event ->
                    event.event.timestamp.toInstant(ZoneOffset.UTC).toEpochMilli() >= sevenDaysAgoMillis
                }
                .take(50)

            // Returning here skips ranking empty maps and gives the same default as the failure
            // path.
            if (recentEvents.isEmpty()) {
                return@withContext RecommendationEngine.ListeningPattern(
                    topArtists = emptyList(),
                    topGenres = emptyList(),
                    topMoods = emptyList(),
                    subgenreCounts = emptyMap(),
                    timeOfDay = "night",
                    recentTracks = emptyList()
                )
            }

            val artistCounts = mutableMapOf<String, Int>()
            val genreCounts = mutableMapOf<String, Int>()
            val moodCounts = mutableMapOf<String, Int>()
            val subgenreCounts = mutableMapOf<String, Int>()
            val hourCounts = mutableMapOf<Int, Int>()

            recentEvents.forEach { eventWithSong ->
                val track = eventWithSong.song
                val eventTimestamp = eventWithSong.event.timestamp

                // A track with several artists credits one play to each, so artist counts can sum
                // to more than the number of events.
                track.artists.forEach { artist ->
                    artistCounts[artist.name] = artistCounts.getOrDefault(artist.name, 0) + 1
                }

                // Genre, mood and subgenre each get exactly one count per event; the subgenre is
                // derived from the track together with its genre.
                val genre = primaryGenre(track)
                genreCounts[genre] = genreCounts.getOrDefault(genre, 0) + 1

                val mood = primaryMood(track)
                moodCounts[mood] = moodCounts.getOrDefault(mood, 0) + 1

                val subgenre = subGenre(track, genre)
                subgenreCounts[subgenre] = subgenreCounts.getOrDefault(subgenre, 0) + 1

                // The hour of day, 0 to 23, is used only to choose the time-of-day window.
                val hour = eventTimestamp.hour
                hourCounts[hour] = hourCounts.getOrDefault(hour, 0) + 1
            }

            // A time window wins when its summed plays reach the busiest single hour
            val timeOfDay = when {
                // Windows are tested in order. If hours 7 and 8 have 3 plays each and hour 22 has
                // 5, morning wins because 6 >= 5. A window holding the busiest hour always reaches
                // the maximum, so it wins unless an earlier window does.
                hourCounts.filterKeys { it in 6..9 }.values.sum() >= hourCounts.values.maxOrNull() ?: 0 -> "morning"
                hourCounts.filterKeys { it in 12..14 }.values.sum() >= hourCounts.values.maxOrNull() ?: 0 -> "afternoon"
                // Hours 0-5, 10-11, 15-17 and 21-23 fall in no window; night is chosen only when
                // none of the three window sums reaches the busiest hour.
                hourCounts.filterKeys { it in 18..20 }.values.sum() >= hourCounts.values.maxOrNull() ?: 0 -> "evening"
                else -> "night"
            }

            // The sort is stable, so tied counts keep the map's insertion order, which is first
            // appearance among the events. Artists and genres keep 10 entries, moods keep 5.
            val topArtists = artistCounts.toList().sortedByDescending { it.second }.take(10)
            val topGenres = genreCounts.toList().sortedByDescending { it.second }.take(10)
            val topMoods = moodCounts.toList().sortedByDescending { it.second }.take(5)

            // subgenreCounts is passed whole and unranked; recentTracks holds the song of every
            // kept event, duplicates included.
            RecommendationEngine.ListeningPattern(
                topArtists = topArtists,
                topGenres = topGenres,
                topMoods = topMoods,
                subgenreCounts = subgenreCounts,
                timeOfDay = timeOfDay,
                recentTracks = recentEvents.map { it.song }
            )
        } catch (e: Exception) {
            // Any failure while reading or counting yields the default pattern, so callers get a
            // result rather than an exception.
            RecommendationEngine.ListeningPattern(
                topArtists = emptyList(),
                topGenres = emptyList(),
                topMoods = emptyList(),
                subgenreCounts = emptyMap(),
                timeOfDay = "night",
                recentTracks = emptyList()
            )
        }
    }
}
