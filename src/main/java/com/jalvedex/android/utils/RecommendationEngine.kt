/*
 * Builds the home screen's recommendation sections from local listening history plus Saavn charts.
 * generateAllSections first calls analyzeListeningPattern over a 30-day window and passes the
 * resulting ListeningPattern to the daily mix, "Because You Like" and artist builders. The other
 * sections query the database or SaavnAPI directly. Every database flow is read once with first(),
 * so each run works on a snapshot rather than live updates. All work is switched to
 * Dispatchers.IO, and a section is added only when it has items.
 */
package com.jalvedex.android.utils

import com.jalvedex.android.constants.ArtistSongSortType
import com.jalvedex.android.db.DatabaseDao
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.models.ListeningPattern
import com.jalvedex.android.models.MoodType
import com.jalvedex.android.models.RecommendationItem
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.models.RecommendationSectionType
import com.jalvedex.android.models.toRecommendationItem
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getTopCharts
import com.jalvedex.android.streamingengines.saavn.getTrending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * RecommendationEngine - Analyzes user listening patterns and generates personalized recommendations
 * Uses local database data + Saavn API for discovery
 */
object RecommendationEngine {

    /**
     * Analyze user's listening patterns from local database
     */
    suspend fun analyzeListeningPattern(
        days: Int,
        database: MusicDatabase
    ): ListeningPattern = withContext(Dispatchers.IO) {
        // days * 24 * 60 * 60 is multiplied as Int and only then widened by 1000L. For days = 30
        // that is 2,592,000 seconds, giving 2,592,000,000 ms.
        val thirtyDaysMillis = days * 24 * 60 * 60 * 1000L
        val startTime = System.currentTimeMillis() - thirtyDaysMillis

        // Get top artists from local database
        val topArtistsData = database.mostPlayedArtists(20, startTime, null)
            .first()
            .map { artist ->
                Pair(artist, artist.songCount)
            }

        // Get top songs
        val topSongsData = database.mostPlayedSongsStats(
            fromTimeStamp = startTime,

            limit = 50,
            toTimeStamp = null
        )
            .first()
            .mapNotNull { songStats ->
                database.dao.song(songStats.id)
                    .first()
                    ?.let { song -> Pair(song, songStats.timeListened ?: 0L) }
            }

        // Get recent songs
        val recentSongs = database.dao.songHistory()
            .first()
            .take(10)
            .mapNotNull { event -> event.song }
            .distinctBy { it.id }

        // Extract dominant genre and mood
        val allSongs = topSongsData.map { it.first }
        // Buckets the top songs by album title, taken from the album entity or else the song's
        // albumName. The first matching keyword wins in the order romantic/love, workout/gym,
        // chill/relax, party/dance, so "Love Workout" lands in "Romantic". A null title gives
        // "Unknown", and any other title without a keyword gives "Pop".
        val genreMap = allSongs.groupBy { song ->
            val albumTitle = song.album?.title ?: song.song.albumName
            when {
                albumTitle == null -> "Unknown"
                albumTitle?.lowercase()?.contains("romantic") == true ||
                albumTitle?.lowercase()?.contains("love") == true -> "Romantic"
                albumTitle?.lowercase()?.contains("workout") == true ||
                albumTitle?.lowercase()?.contains("gym") == true -> "Workout"
                albumTitle?.lowercase()?.contains("chill") == true ||
                albumTitle?.lowercase()?.contains("relax") == true -> "Chill"
                albumTitle?.lowercase()?.contains("party") == true ||
                albumTitle?.lowercase()?.contains("dance") == true -> "Party"
                else -> "Pop"
            }
        }
        // Picks the bucket with the most songs. sortedByDescending is stable, so tied buckets keep
        // groupBy's first-seen order: with 3 "Pop" seen first and 3 "Chill", the result is "Pop".
        // With no top songs the map is empty and the result is "Unknown".
        val topGenre = genreMap.mapValues { it.value.size }
            .toList()
            .sortedByDescending { it.second }
            .firstOrNull()?.first ?: "Unknown"

        // topGenre can only be one of the fixed bucket names above, so only "Romantic", "Workout",
        // "Chill" and "Party" map to a mood. "Pop" and "Unknown" give null, which makes
        // generateAllSections skip the mood section.
        val dominantMood = when {
            topGenre.lowercase().contains("romantic") || topGenre.lowercase().contains("love") -> MoodType.ROMANTIC
            topGenre.lowercase().contains("workout") || topGenre.lowercase().contains("gym") -> MoodType.WORKOUT
            topGenre.lowercase().contains("chill") || topGenre.lowercase().contains("relax") -> MoodType.CHILL
            topGenre.lowercase().contains("party") || topGenre.lowercase().contains("dance") -> MoodType.PARTY
            else -> null
        }

        // topGenres holds the same bucket counts as topGenre, as a list sorted by count
        // descending. timeRange is always the literal "mixed", whatever days was passed.
        ListeningPattern(
            topArtists = topArtistsData,
            topGenres = genreMap.mapValues { it.value.size }
                .toList()
                .sortedByDescending { it.second },
            topSongs = topSongsData,
            recentSongs = recentSongs,
            dominantMood = dominantMood,
            timeRange = "mixed"
        )
    }

    /**
     * Generate recommendations based on the user's top artists
     */
    suspend fun generateBecauseYouLike(
        pattern: ListeningPattern,
        database: MusicDatabase
    ): List<Pair<String, List<RecommendationItem>>> = withContext(Dispatchers.IO) {
        // Produces at most two entries, one per leading artist in pattern.topArtists. An artist is
        // left out when it has no songs or its query throws.
        val recommendations = mutableListOf<Pair<String, List<RecommendationItem>>>()

        // Get songs from artists the user listens to (query database directly)
        pattern.topArtists.take(2).forEach { (artist, _) ->
            try {
                // The play-time sort is lost by the shuffle below, so the 10 songs are a random
                // pick from all of the artist's songs, not their most played ones.
                val artistSongs = database.artistSongs(
                    artistId = artist.id,
                    sortType = ArtistSongSortType.PLAY_TIME,
                    descending = true
                ).first()

                val items = artistSongs
                    .shuffled()
                    .take(10)
                    .map { it.toRecommendationItem() }

                // Each artist has its own try, so a failure for the first artist does not drop the
                // second.
                if (items.isNotEmpty()) {
                    recommendations.add(
                        Pair(
                            "Because You Like ${artist.title}",
                            items
                        )
                    )
                }
            } catch (e: Exception) {
                // Skip if error occurs
            }
        }

        recommendations
    }

    /**
     * Generate daily mix - mix of top artists' songs, recent songs and top played songs
     */
    suspend fun generateDailyMix(
        pattern: ListeningPattern,
        limit: Int = 20,
        database: MusicDatabase
    ): List<RecommendationItem> = withContext(Dispatchers.IO) {
        // The pool draws on three sources: up to 5 most-played songs from each of the first 3
        // artists (at most 15), of which 7 random ones are kept; 5 recent songs; and 8 top songs.
        // That caps the mix at 20 before duplicates are removed.
        val dailyMix = mutableListOf<Song>()
        val topArtistSongs = mutableListOf<Song>()

        // Add top artist's popular songs
        pattern.topArtists.take(3).forEach { (artist, _) ->
            val songs = try {
                val artistSongs = database.artistSongs(
                    artistId = artist.id,
                    sortType = ArtistSongSortType.PLAY_TIME,
                    descending = true
                ).first()
                // artistSongs is sorted by play time descending here, so take(5) keeps that
                // artist's five most played songs.
                artistSongs.take(5)
            } catch (e: Exception) {
                // Skip if error occurs
                emptyList()
            }
            topArtistSongs.addAll(songs)
        }
        // Shuffling before take(7) spreads the picks across artists instead of favouring the first
        // artist's five.
        dailyMix.addAll(topArtistSongs.shuffled().take(7))

        // Add recent favorites
        dailyMix.addAll(pattern.recentSongs.take(5))

        // Add top played songs
        dailyMix.addAll(
            pattern.topSongs.map { it.first }.take(8)
        )

        // Remove duplicates and shuffle for variety
        dailyMix
            .distinctBy { it.id }
            .shuffled()
            .take(limit)
            .map { it.toRecommendationItem() }
    }

    /**
     * Generate mood-based mix
     */
    suspend fun generateMoodMix(
        database: MusicDatabase,
        limit: Int = 15
    ): List<RecommendationItem> = withContext(Dispatchers.IO) {
        // Returns a random sample of the whole library. No mood is passed in, so the dominant mood
        // only decides whether this section appears and what it is titled.
        database.dao.allSongs().first()
            .shuffled()
            .take(limit)
            .map { it.toRecommendationItem() }
    }

    /**
     * Get trending content (from Saavn API)
     */
    suspend fun getTrendingContent(limit: Int = 20): List<RecommendationItem> = withContext(Dispatchers.IO) {
        // A new SaavnAPI is created for each call. Any exception, network failures included,
        // yields an empty list, so generateAllSections then leaves out the Trending section.
        try {
            val saavnApi = SaavnAPI()
            // Each raw map is read with safe casts, so missing or non-String fields fall back to
            // defaults. The subtitle tries "subtitle", then "artist", then ""; the type defaults
            // to "album".
            saavnApi.getTrending(limit).map { raw ->
                RecommendationItem.PlaylistItem(
                    id = "saavn:${raw["id"] as? String ?: ""}",
                    title = raw["title"] as? String ?: "Unknown",
                    subtitle = raw["subtitle"] as? String ?: raw["artist"] as? String ?: "",
                    thumbnailUrl = raw["image"] as? String ?: "",
                    type = raw["type"] as? String ?: "album"
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Get recently played songs from local database
     */
    suspend fun getRecentlyPlayed(
        database: MusicDatabase,
        limit: Int = 10
    ): List<RecommendationItem> = withContext(Dispatchers.IO) {
        // With limit = 10, up to 20 history events are read. Events without a song are dropped and
        // repeats are collapsed to the first occurrence before the final 10 are taken. The result
        // can still be shorter than limit when the history is short or very repetitive.
        database.dao.songHistory()
            .first()
            .take(limit * 2) // Get more in case of duplicates
            .mapNotNull { event -> event.song }
            .distinctBy { it.id }
            .take(limit)
            .map { it.toRecommendationItem() }
    }

    /**
     * Get recommended playlists
     */
    suspend fun getRecommendedPlaylists(limit: Int = 15): List<RecommendationItem> = withContext(Dispatchers.IO) {
        // Handles failure the same way as getTrendingContent: any exception gives an empty list
        // and the section is left out. A missing type here defaults to "playlist" rather than
        // "album".
        try {
            val saavnApi = SaavnAPI()
            saavnApi.getTopCharts(limit).map { raw ->
                RecommendationItem.PlaylistItem(
                    id = "saavn:${raw["id"] as? String ?: ""}",
                    title = raw["title"] as? String ?: "Unknown",
                    thumbnailUrl = raw["image"] as? String ?: "",
                    subtitle = raw["subtitle"] as? String ?: "Playlist",
                    // The charts are albums as often as playlists: the item's own type picks its page.
                    type = raw["type"] as? String ?: "playlist"
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Get recommended artists
     */
    suspend fun getRecommendedArtists(
        pattern: ListeningPattern,
        limit: Int = 10
    ): List<RecommendationItem> = withContext(Dispatchers.IO) {
        // Top artists from local database
        pattern.topArtists
            .take(limit)
            .map { (artist, _) -> artist.toRecommendationItem() }
    }

    /**
     * Analyze user listening patterns and generate all recommendation sections
     */
    suspend fun generateAllSections(
        database: MusicDatabase
    ): List<RecommendationSection> = withContext(Dispatchers.IO) {
        val sections = mutableListOf<RecommendationSection>()
        // The pattern is computed once and shared by the daily mix, "Because You Like" and artist
        // sections, so all three see the same 30-day snapshot.
        val pattern = analyzeListeningPattern(30, database)

        // 1. Daily Mix
        val dailyMixItems = generateDailyMix(pattern, 20, database)
        // Sections appear in the order they are added here. An empty result, for example from a
        // fresh library or a failed network call, removes that section rather than showing it
        // empty.
        if (dailyMixItems.isNotEmpty()) {
            sections.add(
                RecommendationSection(
                    type = RecommendationSectionType.DAILY_MIX,
                    title = "🎧 Your Daily Mix",
                    items = dailyMixItems
                )
            )
        }

        // 2. Trending
        val trendingItems = getTrendingContent(20)
        if (trendingItems.isNotEmpty()) {
            sections.add(
                RecommendationSection(
                    type = RecommendationSectionType.TRENDING,
                    title = "🔥 Trending in India",
                    items = trendingItems
                )
            )
        }

        // 3. Because You Like
        val becauseYouLikeSections = generateBecauseYouLike(pattern, database)
        // Every entry becomes its own BECAUSE_YOU_LIKE section, so zero to two of them can appear.
        becauseYouLikeSections.forEach { (title, items) ->
            if (items.isNotEmpty()) {
                sections.add(
                    RecommendationSection(
                        type = RecommendationSectionType.BECAUSE_YOU_LIKE,
                        title = "💚 $title",
                        items = items
                    )
                )
            }
        }

        // 4. Recently Played
        val recentlyPlayedItems = getRecentlyPlayed(database, 10)
        if (recentlyPlayedItems.isNotEmpty()) {
            sections.add(
                RecommendationSection(
                    type = RecommendationSectionType.RECENTLY_PLAYED,
                    title = "⏱ Recently Played",
                    items = recentlyPlayedItems
                )
            )
        }

        // 5. Mood Mix (if we detected a dominant mood)
        pattern.dominantMood?.let { mood ->
            val moodItems = generateMoodMix(database, 15)
            if (moodItems.isNotEmpty()) {
                sections.add(
                    RecommendationSection(
                        type = RecommendationSectionType.MOOD_MIX,
                        title = when (mood) {
                            // A when used as an expression must cover every MoodType value, so
                            // FOCUS and SLEEP have titles even though analyzeListeningPattern only
                            // yields the other four moods.
                            MoodType.CHILL -> "😌 Chill Mix"
                            MoodType.ROMANTIC -> "💕 Romantic Mix"
                            MoodType.WORKOUT -> "💪 Workout Mix"
                            MoodType.PARTY -> "🎉 Party Mix"
                            MoodType.FOCUS -> "🎯 Focus Mix"
                            MoodType.SLEEP -> "🌙 Sleep Mix"
                        },
                        items = moodItems
                    )
                )
            }
        }

        // 6. Recommended Playlists
        val playlists = getRecommendedPlaylists(15)
        if (playlists.isNotEmpty()) {
            sections.add(
                RecommendationSection(
                    type = RecommendationSectionType.RECOMMENDED_PLAYLISTS,
                    title = "📋 Recommended Playlists",
                    items = playlists
                )
            )
        }

        // 7. Recommended Artists
        val artists = getRecommendedArtists(pattern, 10)
        if (artists.isNotEmpty()) {
            sections.add(
                RecommendationSection(
                    type = RecommendationSectionType.RECOMMENDED_ARTISTS,
                    title = "🎤 Recommended Artists",
                    items = artists
                )
            )
        }

        // The result may be empty when there is no local history and both Saavn calls fail.
        sections
    }
}
