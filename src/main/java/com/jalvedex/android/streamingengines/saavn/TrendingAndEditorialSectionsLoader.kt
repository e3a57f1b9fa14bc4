/*
 * Loads a fixed set of home-screen sections through the Saavn API and appends them to a section
 * list shared with the caller. The load method starts nine fetches with async and then awaits them
 * one by one in list order, so sections are appended in that order whichever fetch finishes first.
 * Each non-empty feed is built into a section by buildHomeSection. It then passes through
 * addSectionIfNew, which reads and updates the title set given to the constructor. The Top Charts
 * feed is also rewritten into ranked chart entries.
 */
package com.jalvedex.android.streamingengines.saavn

import com.jalvedex.android.models.SaavnAlbum
import com.jalvedex.android.models.SaavnChartEntry
import com.jalvedex.android.models.SaavnHomeSection
import com.jalvedex.android.models.SaavnItem
import com.jalvedex.android.models.SaavnPlaylist
import com.jalvedex.android.models.SaavnSectionType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Both the title set and the section list are mutated in place, so titles recorded by earlier
 * users of the same set block matching sections here.
 */
internal class TrendingAndEditorialSectionsLoader(
    private val api: SaavnAPI,
    private val seenTitles: MutableSet<String>,
    private val sections: MutableList<SaavnHomeSection>,
) {
    // Sections are de-duplicated by their lower-cased, trimmed title; empty sections are dropped.
    private fun addSectionIfNew(
        seenTitles: MutableSet<String>,
        sections: MutableList<SaavnHomeSection>,
        section: SaavnHomeSection?
    ) {
        if (section == null) return
        // For example, " Top Charts " and "top charts" both give the key "top charts" and count as
        // the same section.
        val key = section.title.lowercase().trim()
        // An empty section does not record its title, so a later non-empty section with that title
        // can still be added.
        if (key !in seenTitles && section.items.isNotEmpty()) {
            seenTitles.add(key)
            sections.add(section)
        }
    }

    /**
     * As an extension on CoroutineScope, the nine async jobs are children of the caller's scope.
     * An exception from a fetch is rethrown by its await, and the sections after it are then not
     * added.
     */
    suspend fun CoroutineScope.load() {
        val deferreds = listOf(
            async { trendingSongsDeferred(api) },
            async { trendingAlbumsDeferred(api) },
            async { fetchFeaturedPlaylistsDeferred(api) },
            async { trendingPlaylistsDeferred(api) },
            async { topChartsDeferred(api) },
            async { trendingArtistsDeferred(api) },
            async { newReleasesDeferred(api) },
            async { api.hotRightNowDeferred() },
            async { moodPicksDeferred(api) },
        )
        // Each deferreds index must match its position in the list above. Because the first
        // section with a title wins, this await order also decides which duplicate is kept.
        val trendingSongs: List<Map<String, Any?>> = deferreds[0].await()
        // An empty feed never reaches buildHomeSection and adds nothing.
        if (trendingSongs.isNotEmpty()) {
            val section: SaavnHomeSection? =
                api.buildHomeSection("Trending Songs", "songs", trendingSongs)
            addSectionIfNew(seenTitles, sections, section)
        }
        val trendingAlbums: List<Map<String, Any?>> = deferreds[1].await()
        if (trendingAlbums.isNotEmpty()) {
            // The first entry decides whether this feed holds albums or playlists.
            val firstAlb: Map<String, Any?>? = trendingAlbums.firstOrNull()
            val tAlb: String? = firstAlb?.get("type") as? String
            // A missing or non-string "type" counts as not an album.
            val isAlbum: Boolean = tAlb?.equals("album") ?: false
            val hasAlbumId: Boolean = firstAlb?.containsKey("albumid") ?: false
            // For example, a first entry with type "playlist" and no "albumid" key gives
            // "playlists". An entry with an "albumid" key gives "albums" whatever its type.
            val albumHint: String = if (isAlbum || hasAlbumId) "albums" else "playlists"
            val builtAlb: SaavnHomeSection? = api.buildHomeSection(
                "Trending Albums",
                albumHint,
                trendingAlbums
            )
            addSectionIfNew(seenTitles, sections, builtAlb)
        }
        val featuredPlaylists: List<Map<String, Any?>> = deferreds[2].await()
        if (featuredPlaylists.isNotEmpty()) {
            val builtFeatured: SaavnHomeSection? =
                api.buildHomeSection("Featured Playlists", "playlists", featuredPlaylists)
            addSectionIfNew(seenTitles, sections, builtFeatured)
        }
        val plylists: List<Map<String, Any?>> = deferreds[3].await()
        if (plylists.isNotEmpty()) {
            val builtTrendingPl: SaavnHomeSection? =
                api.buildHomeSection("Trending Playlists", "playlists", plylists)
            addSectionIfNew(seenTitles, sections, builtTrendingPl)
        }
        val charts: List<Map<String, Any?>> = deferreds[4].await()
        if (charts.isNotEmpty()) {
            val builtCharts: SaavnHomeSection? =
                api.buildHomeSection("Top Charts", "playlists", charts)
            // Playlists and albums become ranked chart entries (rank starts at 1).
            val chartSec: SaavnHomeSection? = if (builtCharts != null) {
                // The rank is the item's index plus one in the built list. Items that are neither
                // playlists nor albums are kept unchanged but still use up an index. So [playlist,
                // song, album] gives ranks 1 and 3 with the song left as is.
                SaavnHomeSection(
                    title = builtCharts.title,
                    type = SaavnSectionType.CHART,
                    items = builtCharts.items
                        .mapIndexed { i: Int, item: SaavnItem ->
                            when (item) {
                                is SaavnPlaylist -> SaavnChartEntry(
                                    item.id,
                                    item.title,
                                    item.image,
                                    item.subtitle,
                                    i + 1,
                                    item = item
                                )

                                is SaavnAlbum -> SaavnChartEntry(
                                    item.id,
                                    item.title,
                                    item.image,
                                    item.subtitle,
                                    i + 1,
                                    item = item
                                )

                                else -> item
                            }
                        }
                )
            } else builtCharts
            // When buildHomeSection returned null, null is passed here and addSectionIfNew ignores
            // it.
            addSectionIfNew(seenTitles, sections, chartSec)
        }
        val trendingArtists =
            deferreds[5].await()
        if (trendingArtists.isNotEmpty()) {
            val builtArtists: SaavnHomeSection? =
                api.buildHomeSection("Popular Artists", "artists", trendingArtists)
            addSectionIfNew(seenTitles, sections, builtArtists)
        }
        val newReleases: List<Map<String, Any?>> = deferreds[6].await()
        if (newReleases.isNotEmpty()) {
            val builtNewRel: SaavnHomeSection? =
                api.buildHomeSection("New Releases", "albums", newReleases)
            addSectionIfNew(seenTitles, sections, builtNewRel)
        }
        val hotRightNow:
                List<Map<String, Any?>> = deferreds[7].await()
        if (hotRightNow.isNotEmpty()) {
            val builtHot: SaavnHomeSection? =
                api.buildHomeSection("Hot Right Now", "songs", hotRightNow)
            addSectionIfNew(seenTitles, sections, builtHot)
        }
        // Mood picks are added last, so an earlier section with the same normalized title takes
        // precedence.
        val moodPicks: List<Map<String, Any?>> = deferreds[8].await()
        if (moodPicks.isNotEmpty()) {
            val builtMood: SaavnHomeSection? =
                api.buildHomeSection("Mood Based Picks", "playlists", moodPicks)
            addSectionIfNew(seenTitles, sections, builtMood)
        }
    }
}
