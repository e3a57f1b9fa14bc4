package com.jalvedex.android.models

import com.jalvedex.android.db.entities.Artist
import com.jalvedex.android.db.entities.Song

/**
 * A summary of what the user played in a window (RecommendationEngine.analyzeListeningPattern):
 * artists with their song counts, genre buckets by size, top songs with time listened, the latest
 * played songs, the mood the top genre suggests (null when none) and the time range label.
 */
data class ListeningPattern(
    val topArtists: List<Pair<Artist, Int?>>,
    val topGenres: List<Pair<String, Int>>,
    val topSongs: List<Pair<Song, Long>>,
    val recentSongs: List<Song>,
    val dominantMood: MoodType?,
    val timeRange: String,
)
