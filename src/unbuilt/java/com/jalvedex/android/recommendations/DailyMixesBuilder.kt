/*
 * Builds the daily-mix home sections from a listening pattern. With no recent songs, build()
 * returns two mixes made from popular songs. Otherwise it asks the engine for artist, mood,
 * language and genre mixes in that order, each only when its pattern list is non-empty. Any
 * exception turns the whole result into an empty list.
 */
package com.jalvedex.android.recommendations

import com.jalvedex.android.models.SaavnHomeSection
import com.jalvedex.android.models.SaavnSectionType
import com.jalvedex.android.models.toSaavnSong

internal class DailyMixesBuilder(
    private val pattern: RecommendationEngine.ListeningPattern,
    private val engine: RecommendationEngine
) {

    suspend fun build(): List<SaavnHomeSection> {
        val sections = mutableListOf<SaavnHomeSection>()
        try {
            // Without recent listening data both mixes come from the same fetched song list
            if (pattern.recentSongs.isEmpty()) {
                // Up to 30 popular songs are fetched, and songs whose conversion gives null are
                // dropped, so fewer than 30 tracks may remain.
                val fallbackTracks = engine.saavnApi.getPopularSongs(30).mapNotNull { toSaavnSong(it) }.take(30)
                if (fallbackTracks.isNotEmpty()) {
                    sections.add(SaavnHomeSection("Daily Mix 1", SaavnSectionType.MIX, fallbackTracks))
                    // fallbackTracks already holds at most 30 items, so this take(30) returns the
                    // same tracks.
                    sections.add(SaavnHomeSection("Daily Mix 2", SaavnSectionType.MIX, fallbackTracks.take(30)))
                }
                return sections
            }
            if (pattern.topArtists.isNotEmpty()) {
                addSection(
                    sections,
                    build = { engine.generateArtistBasedMix(pattern) })
            }
            if (pattern.moods.isNotEmpty()) {
                addSection(
                    sections,
                    build = { engine.generateMoodBasedMix(pattern) })
            }
            if (pattern.languages.isNotEmpty()) {
                addSection(
                    sections,
                    build = { engine.generateLanguageBasedMix(pattern) })
            }
            if (pattern.genres.isNotEmpty()) {
                addSection(
                    sections,
                    build = { engine.generateGenreBasedMix(pattern) })
            }
        } catch (e: Exception) {
            e.message
            // Sections already added before the failure are discarded too.
            return emptyList()
        }
        sections.size
        return sections
    }

    /**
     * A null from build adds nothing, so the result holds between zero and four sections.
     */
    private suspend fun addSection(sections: MutableList<SaavnHomeSection>, build: suspend () -> SaavnHomeSection?) {
        val s = build()
        if (s != null) sections += s
    }
}
