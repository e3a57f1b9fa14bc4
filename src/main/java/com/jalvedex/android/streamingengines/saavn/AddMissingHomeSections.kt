/*
 * Fills gaps in a JioSaavn home-section list by starting eight fetches at once in the given scope
 * and then awaiting them one by one in a fixed order. For each non-empty result it looks for a
 * matching section by a case-insensitive title prefix, sometimes combined with a section type. If
 * there is no match, or the match has no items, it builds a new section and appends it, removing
 * the empty match first. The caller's list is changed in place, so new sections end up at the end
 * in the order they were awaited.
 */
package com.jalvedex.android.streamingengines.saavn

import android.util.Log
import com.jalvedex.android.models.SaavnHomeSection
import com.jalvedex.android.models.SaavnSectionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Ensure ALL known JioSaavn home sections are present in the section list.
 * We query all known sections in parallel and inject any that are missing
 * or empty.
 */
internal suspend fun SaavnAPI.addMissingHomeSections(
    scope: CoroutineScope,
    sections: MutableList<SaavnHomeSection>
) {
    // All eight async calls start before the first await, so the fetches overlap; awaiting each
    // one right after launching it would run them one after another. Inside async, `this` is the
    // CoroutineScope, so the SaavnAPI receiver is passed explicitly.
    val trendingDef = scope.async { fetchTrendingSongsDeferred(this@addMissingHomeSections) }
    val featuredDef = scope.async { fetchFeaturedPlaylistsDeferred(this@addMissingHomeSections) }
    val chartsDef = scope.async { fetchTopChartsDeferred(this@addMissingHomeSections) }
    val trendingArtistsDef = scope.async { fetchTrendingArtistsDeferred(this@addMissingHomeSections) }
    val newReleasesDef = scope.async { fetchNewReleasesDeferred(this@addMissingHomeSections) }
    val originalsDef = scope.async { fetchOriginalsDeferred(this@addMissingHomeSections) }
    val mixesDef = scope.async { fetchMixesDeferred(this@addMissingHomeSections) }
    val editorsPicksDef = scope.async { fetchEditorsPicksDeferred(this@addMissingHomeSections) }

    // Trending Songs
    val trendingSongs = trendingDef.await()
    // An empty fetch result leaves the list untouched, even when a matching section is present but
    // empty.
    if (trendingSongs.isNotEmpty()) {
        // A match needs both the "Trending" prefix and the TRENDING type; firstOrNull checks only
        // the first hit, so any later duplicates are ignored.
        val existing = sections.firstOrNull { it.title.startsWith("Trending", true) && it.type == SaavnSectionType.TRENDING }
        // A matching section that already has items is kept as it is; the fetched data replaces
        // only a missing or empty section.
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("Trending Now", "songs", trendingSongs)
            // When buildHomeSection returns null, nothing changes, and an empty existing section
            // stays in the list.
            if (section != null) {
                // The empty match is removed before the add so it doesn't sit next to its
                // replacement. The new section goes to the end of the list, not into the old
                // position.
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added Trending Songs section: ${section.items.size} items")
            }
        }
    }

    // Featured Playlists
    val featuredList = featuredDef.await()
    if (featuredList.isNotEmpty()) {
        // Only the title is checked here, so a "Featured..." section of any type counts as
        // present.
        val existing = sections.firstOrNull { it.title.startsWith("Featured", true) }
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("Featured Playlists", "playlists", featuredList)
            if (section != null) {
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added Featured Playlists section: ${section.items.size} items")
            }
        }
    }

    // Top Charts
    val charts = chartsDef.await()
    if (charts.isNotEmpty()) {
        // Both prefixes are needed because "Chart" alone doesn't match "Top Charts", while a title
        // such as "Charts This Week" matches only the second.
        val existing = sections.firstOrNull { it.title.startsWith("Top Charts", true) || it.title.startsWith("Chart", true) }
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("Top Charts", "charts", charts)
            if (section != null) {
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added Top Charts section: ${section.items.size} items")
            }
        }
    }

    // Trending Artists
    val trendingArtists = trendingArtistsDef.await()
    if (trendingArtists.isNotEmpty()) {
        // An ARTIST-type section counts only if its title starts with "Artist"; the "Trending
        // Artists" title matches whatever its type.
        val existing = sections.firstOrNull { it.title.startsWith("Trending Artists", true) || (it.type == SaavnSectionType.ARTIST && it.title.startsWith("Artist", true)) }
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("Trending Artists", "artists", trendingArtists)
            if (section != null) {
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added Trending Artists section: ${section.items.size} items")
            }
        }
    }

    // New Releases
    val newReleases = newReleasesDef.await()
    if (newReleases.isNotEmpty()) {
        // The NEW_RELEASE type alone is enough, whatever the title.
        val existing = sections.firstOrNull { it.title.startsWith("New Release", true) || it.type == SaavnSectionType.NEW_RELEASE }
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("New Releases", "albums", newReleases)
            if (section != null) {
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added New Releases section: ${section.items.size} items")
            }
        }
    }

    // Originals
    val originals = originalsDef.await()
    if (originals.isNotEmpty()) {
        // The "Original" prefix also covers titles that start with "Originals".
        val existing = sections.firstOrNull { it.title.startsWith("Original", true) || it.type == SaavnSectionType.ORIGINALS }
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("JioSaavn Originals", "playlists", originals)
            if (section != null) {
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added Originals section: ${section.items.size} items")
            }
        }
    }

    // Mixes
    val mixes = mixesDef.await()
    if (mixes.isNotEmpty()) {
        // The "Mix" prefix doesn't match the "Recommended Mixes" title used below, so that section
        // is found again only through the MIX type.
        val existing = sections.firstOrNull { it.title.startsWith("Mix", true) || it.type == SaavnSectionType.MIX }
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("Recommended Mixes", "mixes", mixes)
            if (section != null) {
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added Mixes section: ${section.items.size} items")
            }
        }
    }

    // Editor's Picks
    val editorsPicks = editorsPicksDef.await()
    if (editorsPicks.isNotEmpty()) {
        // A title starting with either "Editor" or "Pick" counts as the same section.
        val existing = sections.firstOrNull { it.title.startsWith("Editor", true) || it.title.startsWith("Pick", true) }
        if (existing == null || existing.items.isEmpty()) {
            val section = buildHomeSection("Editor's Picks", "playlists", editorsPicks)
            if (section != null) {
                existing?.let { sections.remove(it) }
                sections.add(section)
                Log.d("SaavnAPI", "✅ Added Editor's Picks section: ${section.items.size} items")
            }
        }
    }
}
