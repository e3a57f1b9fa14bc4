/*
 * Builds personalized home-screen sections from the local play history and Saavn searches.
 * analyzeListeningPattern reads the most played songs from DatabaseDao and reduces them to a
 * ListeningPattern: counts of artists, script-based languages, keyword genres and moods, plus a
 * time-of-day slot taken from the device clock. generateAIRecommendations and generateDailyMixes
 * take that pattern, turn its top entries into search queries, and wrap the parsed SaavnSong
 * results in SaavnHomeSection objects, falling back to trending songs in several places. No state
 * is kept between calls, so the analysis must run first and its result be passed in. Every section
 * builder catches its own exceptions and reports failure as null, so a failure removes at most
 * that one section.
 */
package com.jalvedex.android.recommendations

import android.util.Log
import com.jalvedex.android.db.DatabaseDao
import com.jalvedex.android.db.entities.Song
import com.jalvedex.android.models.SaavnHomeSection
import com.jalvedex.android.models.SaavnSectionType
import com.jalvedex.android.models.SaavnSong
import com.jalvedex.android.models.toSaavnSong
import com.jalvedex.android.streamingengines.saavn.SaavnAPI
import com.jalvedex.android.streamingengines.saavn.getTrendingSongs
import com.jalvedex.android.streamingengines.saavn.search
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/** The song's artist names joined, null without artists (Song has no such member yet). */
private val Song.artistsText: String? get() = artists.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.name }

/**
 * Holds only the database and Saavn client references, and each public method reads them afresh,
 * so results reflect history and network state at call time. analyzeListeningPattern,
 * generateAIRecommendations and generateDailyMixes move their work to Dispatchers.IO, while the
 * single-section builders run on the caller's dispatcher.
 */
class RecommendationEngine(
    val database: DatabaseDao,
    val saavnAPI: SaavnAPI,
){
    /**
     * Summary of play history consumed by the section builders. Each list holds (name, count)
     * pairs sorted by count, highest first, with ties kept in first-seen order; only topArtists is
     * cut, to 10. moodDistribution has at most the four keys happy, sad, energetic and calm, and
     * timePreference is one of morning, afternoon, evening or night. With no history the lists and
     * the map are empty, and the mix builders answer that with defaults.
     */
    data class ListeningPattern(
        val topArtists: List<Pair<String, Int>>,
        val topGenres: List<Pair<String, Int>>,
        val topLanguages: List<Pair<String, Int>>,
        val moodDistribution: Map<String, Int>,
        val timePreference: String,
        val recentSongs: List<Song>,
    )

    /**
     * After the database reads everything runs in memory: one query capped at 50 songs and a
     * second capped at 20, with no network access.
     */
    suspend fun analyzeListeningPattern(): ListeningPattern = withContext(Dispatchers.IO) {
        Log.d("RecommendationEngine", "🔍 Analyzing listening pattern from YOUR listening history...")
        
        // ✅ Get YOUR top played songs
        val topPlayedSongs = database.mostPlayedSongs(fromTimeStamp = 0, limit = 50, offset = 0, toTimeStamp = null).firstOrNull()?.take(50) ?: emptyList()
        
        /**
         * firstOrNull takes only the first emission of the flow, so later database changes are not
         * seen; an empty result still produces a pattern, just with empty lists and an empty map.
         */
        if (topPlayedSongs.isEmpty()) {
            Log.w("RecommendationEngine", "⚠️ No listening history found!")
        } else {
            Log.d("RecommendationEngine", "📊 Analyzing ${topPlayedSongs.size} most played songs")
        }
        
        // Analyze top artists from YOUR listening
        val artistCounts = topPlayedSongs
            .groupingBy { it.artistsText?.substringBefore(",") ?: "Unknown" }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .take(10)
            .map { it.key to it.value }
        
        /**
         * Each song counts once, under the name before the first comma of its joined artist list,
         * so a song by A and B counts only for A; songs without artists group under Unknown.
         * Example: counts A:3, B:3, C:1 sort to A, B, C when A was seen before B, because
         * eachCount keeps insertion order and the sort is stable; only the top 10 survive.
         */
        Log.d("RecommendationEngine", "🎤 Top Artists YOU listen to: ${artistCounts.take(5).map { it.first }}")
        
        // ✅ Analyze languages from YOUR songs
        val languageCounts = topPlayedSongs
            .mapNotNull { detectLanguage(it) }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .map { it.key to it.value }
        
        /**
         * detectLanguage always returns a value, so every song yields exactly one language and the
         * counts sum to the number of songs; 50 Latin-script titles give [English to 50].
         */
        Log.d("RecommendationEngine", "🌍 Languages YOU prefer: ${languageCounts.map { it.first }}")
        
        // ✅ Analyze genres from YOUR songs
        val genreCounts = topPlayedSongs
            .flatMap { song ->
                val text = "${song.title} ${song.album?.title ?: ""}".lowercase()
                // One song can add several genres, since every keyword is tested independently
                // against the lowercased title plus album title by substring, so a title like
                // Party Pop counts once for Party and once for Pop. A song matching nothing adds
                // no entry, so genreCounts can be empty even when history exists.
                listOf(
                    if (text.contains("romantic")) "Romantic" to 1 else null,
                    if (text.contains("party")) "Party" to 1 else null,
                    if (text.contains("bhakti") || text.contains("devotional")) "Bhakti" to 1 else null,
                    if (text.contains("sufi")) "Sufi" to 1 else null,
                    if (text.contains("lofi") || text.contains("chill")) "Lofi" to 1 else null,
                    if (text.contains("workout") || text.contains("energetic")) "Workout" to 1 else null,
                    if (text.contains("sad") || text.contains("emotional")) "Emotional" to 1 else null,
                    if (text.contains("rock")) "Rock" to 1 else null,
                    if (text.contains("pop")) "Pop" to 1 else null,
                    if (text.contains("classical")) "Classical" to 1 else null
                ).filterNotNull()
            }
            .groupingBy { it.first }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .map { it.key to it.value }
        
        /**
         * genreCounts keeps every matched genre, but only the first five names are logged here.
         */
        Log.d("RecommendationEngine", "🎵 Genres YOU like: ${genreCounts.take(5).map { it.first }}")
        
        // ✅ Analyze mood from YOUR songs
        val moodCounts = topPlayedSongs
            .groupingBy { toMoodCategory(it, detectMood(it)) }
            .eachCount()
        
        /**
         * Every song lands in exactly one category: detectMood picks a label, then toMoodCategory
         * folds it into happy, sad, energetic or calm. Example: titles Romantic Nights, Sad Song
         * and Gym Energy become Romantic then happy, Sad then sad, and Pop then energetic, giving
         * {happy=1, sad=1, energetic=1}.
         */
        Log.d("RecommendationEngine", "😊 Your mood preferences: $moodCounts")
        
        // ✅ Detect time preference
        val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        /**
         * The slot comes from the device clock at analysis time, not from when songs were played.
         * Example: HOUR_OF_DAY 21 and 3 both fall to night, 11 is morning and 12 is afternoon.
         */
        val timePreference = when (hour) {
            in 5..11 -> "morning"
            in 12..16 -> "afternoon"
            in 17..20 -> "evening"
            else -> "night"
        }
        
        // ✅ Get recent songs
        val recentSongs = database.mostPlayedSongs(fromTimeStamp = 0, limit = 20, offset = 0, toTimeStamp = null).firstOrNull()?.take(20) ?: emptyList()
        
        /**
         * recentSongs comes from the same mostPlayedSongs call, capped at 20 and again taken from
         * the first emission.
         */
        ListeningPattern(
            topArtists = artistCounts,
            topGenres = genreCounts,
            topLanguages = languageCounts,
            moodDistribution = moodCounts,
            timePreference = timePreference,
            recentSongs = recentSongs
        )
    }
    
    // Detects the language from the script used in the title
    private fun detectLanguage(song: Song): String {
        // Ranges are tested in order and the first hit wins, so a title with characters from both
        // the first range and the Tamil range is Hindi; a title with none of these ranges,
        // including a fully Latin one, is English. matches needs the whole string to fit, hence
        // the .* on both sides of each character class.
        val title = song.title
        return when {
            title.matches(Regex(".*[\\u0900-\\u097F].*")) -> "Hindi"
            title.matches(Regex(".*[\\u0A00-\\u0A7F].*")) -> "Punjabi" // Gurmukhi
            title.matches(Regex(".*[\\u0980-\\u09FF].*")) -> "Bengali"
            title.matches(Regex(".*[\\u0C80-\\u0CFF].*")) -> "Kannada"
            title.matches(Regex(".*[\\u0D00-\\u0D7F].*")) -> "Malayalam"
            title.matches(Regex(".*[\\u0B80-\\u0BFF].*")) -> "Tamil"
            title.matches(Regex(".*[\\u0C00-\\u0C7F].*")) -> "Telugu"
            else -> "English"
        }
    }
    
    // Classifies a song by keywords in its title or album title
    private fun detectMood(song: Song): String {
        val title = song.title.lowercase()
        val album = song.album?.title?.lowercase() ?: ""

        // The first keyword found wins, in title or album alike, so Romantic Party Mix is
        // Romantic, not Party; substring matching means sadness also counts as Sad. A null album
        // becomes an empty string, which matches nothing, and anything unmatched defaults to Pop.
        return when {
            title.contains("romantic") || album.contains("romantic") -> "Romantic"
            title.contains("party") || album.contains("party") -> "Party"
            title.contains("workout") || album.contains("workout") -> "Workout"
            title.contains("lofi") || album.contains("lofi") -> "Lofi"
            title.contains("sad") || album.contains("sad") -> "Sad"
            title.contains("happy") || album.contains("happy") -> "Happy"
            else -> "Pop"
        }
    }
    
    // Maps a song and its detected mood to one of the mood categories used by Daily Mix 2
    private fun toMoodCategory(song: Song, mood: String): String {
        val title = song.title.lowercase()
        // Checked in the order happy, sad, energetic, calm, so a title with both happy and sad
        // words is happy. Only the title is rescanned here, not the album. Romantic, Party and Pop
        // moods reach the final branch unless the title holds one of the extra words, so a
        // Romantic song titled with sad becomes sad.
        return when {
            mood == "Happy" || title.contains("happy") || title.contains("celebration") -> "happy"
            mood == "Sad" || title.contains("sad") || title.contains("emotional") -> "sad"
            mood == "Workout" || title.contains("pump") || title.contains("energy") -> "energetic"
            mood == "Lofi" || title.contains("calm") || title.contains("peace") -> "calm"
            else -> "happy" // Default
        }
    }
    
    // Image of the first search result for the artist, or an empty string
    private suspend fun getTopArtistImage(artist: String): String = try {
        // Asks for a single result. The first entry of the songs list must be a map and its image
        // field a string, otherwise the result is empty; a non-map entry makes the cast throw,
        // which the catch also turns into an empty string.
        val response = saavnAPI.search(artist, 1)
        (response["songs"] as? List<*>)?.firstOrNull()?.let {
            (it as Map<*, *>)["image"] as? String ?: ""
        } ?: ""
    } catch (e: Exception) {
        ""
    }
    
    // Sections built from the listening pattern
    suspend fun generateAIRecommendations(
        pattern: ListeningPattern
    ): List<SaavnHomeSection> = withContext(Dispatchers.IO) {
        // Sections are appended in a fixed order: artist, genre, language, time slot, then general
        // trending. The first three run only when the matching pattern list is non-empty and use
        // just its top entry, and each builder's null drops its section, so the result holds zero
        // to five sections.
        val sections = mutableListOf<SaavnHomeSection>()

        pattern.topArtists.firstOrNull()?.first?.let { artist ->
            generateArtistRecommendationSection(artist)?.let { sections.add(it) }
        }

        pattern.topGenres.firstOrNull()?.first?.let { genre ->
            generateGenreRecommendationSection(genre)?.let { sections.add(it) }
        }

        pattern.topLanguages.firstOrNull()?.first?.let { language ->
            generateLanguageRecommendationSection(language)?.let { sections.add(it) }
        }

        generateTimeBasedRecommendations(pattern.timePreference)?.let { sections.add(it) }

        generateGeneralRecommendations()?.let { sections.add(it) }

        sections
    }
    
    suspend fun generateDailyMixes(
        pattern: ListeningPattern
    ): List<SaavnHomeSection> = withContext(Dispatchers.IO) {
        Log.d("RecommendationEngine", "🎵 Generating Daily Mixes from YOUR listening patterns...")
        
        // The four mixes are built one after another, and each builder catches its own errors, so
        // a failure in one leaves the rest intact and the list holds zero to four sections in mix
        // order.
        val mixes = mutableListOf<SaavnHomeSection>()
        
        // Daily Mix 1: By YOUR top artists
        val mix1 = generateArtistBasedMix(pattern)
        if (mix1 != null) {
            mixes.add(mix1)
            Log.d("RecommendationEngine", "✅ Created mix 1 based on YOUR favorite artists")
        }
        
        // Daily Mix 2: By YOUR mood preferences
        val mix2 = generateMoodBasedMix(pattern)
        if (mix2 != null) {
            mixes.add(mix2)
            Log.d("RecommendationEngine", "✅ Created mix 2 based on YOUR mood preferences")
        }
        
        // Daily Mix 3: By YOUR language preferences
        val mix3 = generateLanguageBasedMix(pattern)
        if (mix3 != null) {
            mixes.add(mix3)
            Log.d("RecommendationEngine", "✅ Created mix 3 based on YOUR language preferences")
        }
        
        // Daily Mix 4: By YOUR genre preferences
        val mix4 = generateGenreBasedMix(pattern)
        if (mix4 != null) {
            mixes.add(mix4)
            Log.d("RecommendationEngine", "✅ Created mix 4 based on YOUR genre preferences")
        }
        
        Log.d("RecommendationEngine", "🎉 Generated ${mixes.size} Daily Mixes based on YOUR actual listening")
        mixes
    }

    private suspend fun generateArtistBasedMix(pattern: ListeningPattern): SaavnHomeSection? = try {
        // Five names are taken but only the first three are searched, and at 10 results each the
        // mix holds at most 30 songs before take(30). With an empty pattern the loop does nothing
        // and the trending fallback fills the mix; the Unknown key is searched as it stands.
        val topArtists = pattern.topArtists.take(5).map { it.first }
        Log.d("RecommendationEngine", "🎤 Creating mix from artists: ${topArtists.joinToString(", ")}")
        
        // ✅ تمام artists کے گانے لیں (نہ کہ صرف موجودہ library کے)
        val collectedSongs = mutableListOf<SaavnSong>()
        
        // Top 3 artists سے تلاش کریں
        for (artist in topArtists.take(3)) {
            // The per-artist try keeps a failed search from stopping the remaining artists, and
            // the per-song try drops only the entry that fails to parse.
            try {
                val response = saavnAPI.search("$artist songs", limit = 10)
                val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
                
                val artistSongs = songs.mapNotNull { json ->
                    try {
                        json.toSaavnSong()
                    } catch (e: Exception) {
                        Log.e("RecommendationEngine", "❌ Error parsing song: ${e.message}")
                        null
                    }
                }
                
                collectedSongs.addAll(artistSongs)
                Log.d("RecommendationEngine", "✅ Found ${artistSongs.size} songs by $artist")
            } catch (e: Exception) {
                Log.w("RecommendationEngine", "⚠️ Error searching for artist $artist: ${e.message}")
            }
        }
        
        // اگر کچھ بھی نہ ملے تو trending songs دکھائیں
        if (collectedSongs.isEmpty()) {
            // Reached when every search failed or returned nothing; a failure here escapes to the
            // outer catch and the mix becomes null.
            val trendingResponse = saavnAPI.getTrendingSongs(30)
            collectedSongs.addAll(trendingResponse.mapNotNull { it.toSaavnSong() })
        }
        
        if (collectedSongs.isEmpty()) {
            null
        } else {
            // getTopArtistImage turns every failure into an empty string, so this lookup cannot
            // abort the mix; with no artists it is asked about an empty name.
            val artistImage = getTopArtistImage(topArtists.firstOrNull() ?: "")
            SaavnHomeSection(
                title = "Daily Mix 1",
                type = SaavnSectionType.MIX,
                items = collectedSongs.take(30)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating artist-based mix: ${e.message}", e)
        null
    }

    private suspend fun generateMoodBasedMix(pattern: ListeningPattern): SaavnHomeSection? = try {
        // The highest count wins. The sort is stable and the map keeps first-seen order, so a tie
        // goes to the mood seen first in history, and an empty distribution defaults to happy.
        val topMood = pattern.moodDistribution.entries.sortedByDescending { it.value }.firstOrNull()
        val moodName = topMood?.key ?: "happy"
        
        // ✅ Mood کے مطابق مختلف queries
        val queries = when (moodName.lowercase()) {
            "happy" -> listOf("happy songs", "upbeat music", "feel good")
            "sad" -> listOf("sad songs", "emotional music", "melancholic")
            "energetic" -> listOf("workout music", "energetic songs", "pump up")
            "calm" -> listOf("calm music", "relaxing songs", "peaceful")
            else -> listOf("trending songs")
        }
        
        val collectedSongs = mutableListOf<SaavnSong>()
        
        // Only the first two of the three queries run, at 15 results each, so at most 30 songs.
        // Example: calm searches calm music and relaxing songs, and peaceful is never sent; moods
        // outside the four categories use the single trending songs query.
        for (query in queries.take(2)) {
            try {
                val response = saavnAPI.search(query, limit = 15)
                val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
                collectedSongs.addAll(songs.mapNotNull { it.toSaavnSong() })
            } catch (e: Exception) {
                Log.w("RecommendationEngine", "⚠️ Error searching mood query: ${e.message}")
            }
        }
        
        // Same trending fallback as mix 1; the title keeps the mood, so happy gives Daily Mix 2 -
        // Happy.
        if (collectedSongs.isEmpty()) {
            val trendingResponse = saavnAPI.getTrendingSongs(30)
            collectedSongs.addAll(trendingResponse.mapNotNull { it.toSaavnSong() })
        }
        
        if (collectedSongs.isEmpty()) {
            null
        } else {
            SaavnHomeSection(
                title = "Daily Mix 2 - ${moodName.replaceFirstChar { it.uppercaseChar() }}",
                type = SaavnSectionType.MIX,
                items = collectedSongs.take(30)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating mood-based mix: ${e.message}", e)
        null
    }

    private suspend fun generateLanguageBasedMix(pattern: ListeningPattern): SaavnHomeSection? = try {
        // Hindi is used when history is empty. One search of up to 30 results is made. Unlike
        // mixes 1 and 2, the trending fallback section is returned even when it is empty, so this
        // builder yields null only when an exception is thrown.
        val language = pattern.topLanguages.firstOrNull()?.first ?: "Hindi"
        
        val response = saavnAPI.search("$language songs", limit = 30)
        val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
        
        val mixSongs = songs.mapNotNull { json ->
            json.toSaavnSong()
        }
        
        if (mixSongs.isEmpty()) {
            val trendingResponse = saavnAPI.getTrendingSongs(30)
            val trendingSongs = trendingResponse.mapNotNull { it.toSaavnSong() }
            
            SaavnHomeSection(
                title = "Daily Mix 3 - $language",
                type = SaavnSectionType.MIX,
                items = trendingSongs.take(30)
            )
        } else {
            SaavnHomeSection(
                title = "Daily Mix 3 - $language",
                type = SaavnSectionType.MIX,
                items = mixSongs.take(30)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating language-based mix: ${e.message}", e)
        null
    }

    private suspend fun generateGenreBasedMix(pattern: ListeningPattern): SaavnHomeSection? = try {
        // Romantic is the default when no keyword genre matched any song. Same single search,
        // trending fallback and null-only-on-exception behavior as the language mix; the fallback
        // section keeps the genre in its title.
        val genre = pattern.topGenres.firstOrNull()?.first ?: "Romantic"
        
        val response = saavnAPI.search("$genre songs", limit = 30)
        val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
        
        val mixSongs = songs.mapNotNull { json ->
            json.toSaavnSong()
        }
        
        if (mixSongs.isEmpty()) {
            val trendingResponse = saavnAPI.getTrendingSongs(30)
            val trendingSongs = trendingResponse.mapNotNull { it.toSaavnSong() }
            
            SaavnHomeSection(
                title = "Daily Mix 4 - $genre",
                type = SaavnSectionType.MIX,
                items = trendingSongs.take(30)
            )
        } else {
            SaavnHomeSection(
                title = "Daily Mix 4 - $genre",
                type = SaavnSectionType.MIX,
                items = mixSongs.take(30)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating genre-based mix: ${e.message}", e)
        null
    }

    // General recommendations taken from the trending songs
    suspend fun generateGeneralRecommendations(): SaavnHomeSection? = try {
        Log.d("RecommendationEngine", "🤖 AI Generating recommendations...")
        
        // Forty trending songs are requested but only the first 20 parsed ones are kept; an empty
        // parse gives null, so generateAIRecommendations leaves this section out.
        val response = saavnAPI.getTrendingSongs(40)
        val songs = response.mapNotNull { it.toSaavnSong() }

        if (songs.isEmpty()) {
            null
        } else {
            SaavnHomeSection(
                title = "Recommended For You (AI)",
                type = SaavnSectionType.TRENDING,
                items = songs.take(20)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating AI recommendations: ${e.message}", e)
        null
    }
    
    // Generate section based on artist
    suspend fun generateArtistRecommendationSection(artist: String): SaavnHomeSection? = try {
        Log.d("RecommendationEngine", "🎤 Searching recommendations for artist: $artist")

        // Searches the bare artist name, without the songs suffix used elsewhere; there is no
        // fallback, so no parsed results means null.
        val response = saavnAPI.search(artist, limit = 20)
        val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
        val mixSongs = songs.mapNotNull { it.toSaavnSong() }

        if (mixSongs.isEmpty()) {
            null
        } else {
            SaavnHomeSection(
                title = "Because you listened to $artist",
                type = SaavnSectionType.TRENDING,
                items = mixSongs.take(20)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating artist recommendation: ${e.message}", e)
        null
    }

    // Generate section based on genre
    suspend fun generateGenreRecommendationSection(genre: String): SaavnHomeSection? = try {
        Log.d("RecommendationEngine", "🎵 Searching recommendations for genre: $genre")

        // Returns a MIX section, while the artist and language sections use TRENDING; there is no
        // fallback, and empty results give null.
        val response = saavnAPI.search("$genre songs", limit = 20)
        val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
        val mixSongs = songs.mapNotNull { it.toSaavnSong() }

        if (mixSongs.isEmpty()) {
            null
        } else {
            SaavnHomeSection(
                title = "Your $genre Mix",
                type = SaavnSectionType.MIX,
                items = mixSongs.take(20)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating genre recommendation: ${e.message}", e)
        null
    }

    // Generate section based on language
    suspend fun generateLanguageRecommendationSection(language: String): SaavnHomeSection? = try {
        Log.d("RecommendationEngine", "🌍 Searching recommendations for language: $language")

        // Same steps as the genre section, with the language name followed by songs as the query.
        val response = saavnAPI.search("$language songs", limit = 20)
        val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
        val mixSongs = songs.mapNotNull { it.toSaavnSong() }

        if (mixSongs.isEmpty()) {
            null
        } else {
            SaavnHomeSection(
                title = "Your $language Picks",
                type = SaavnSectionType.TRENDING,
                items = mixSongs.take(20)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating language recommendation: ${e.message}", e)
        null
    }

    suspend fun generateTimeBasedRecommendations(
        timeSlot: String
    ): SaavnHomeSection? = try {
        // Unknown slots fall to the trending songs query. The title capitalizes the slot, so night
        // becomes Your Night Vibes, and as in mixes 3 and 4 the fallback section is returned even
        // when empty, so null means an exception.
        val query = when (timeSlot) {
            "morning" -> "morning songs"
            "afternoon" -> "afternoon music"
            "evening" -> "evening songs"
            "night" -> "night music"
            else -> "trending songs"
        }
        
        val response = saavnAPI.search(query, limit = 20)
        val songs = response["songs"] as? List<Map<String, Any>> ?: emptyList()
        
        val mixSongs = songs.mapNotNull { json ->
            json.toSaavnSong()
        }
        
        if (mixSongs.isEmpty()) {
            val trendingResponse = saavnAPI.getTrendingSongs(20)
            val trendingSongs = trendingResponse.mapNotNull { it.toSaavnSong() }
            
            SaavnHomeSection(
                title = "Your ${timeSlot.replaceFirstChar { it.uppercaseChar() }} Vibes",
                type = SaavnSectionType.TRENDING,
                items = trendingSongs.take(20)
            )
        } else {
            SaavnHomeSection(
                title = "Your ${timeSlot.replaceFirstChar { it.uppercaseChar() }} Vibes",
                type = SaavnSectionType.TRENDING,
                items = mixSongs.take(20)
            )
        }
    } catch (e: Exception) {
        Log.e("RecommendationEngine", "❌ Error generating time-based recommendations: ${e.message}", e)
        null
    }

    companion object
}
