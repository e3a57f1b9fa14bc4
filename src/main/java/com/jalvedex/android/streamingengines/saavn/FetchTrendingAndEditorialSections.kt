/*
 * Builds the home sections by handing a mutable list and id set to a loader run inside a coroutine
 * scope, then returns that list, or an empty list if anything throws.
 */
package com.jalvedex.android.streamingengines.saavn

import com.jalvedex.android.models.SaavnHomeSection

import kotlinx.coroutines.coroutineScope

/**
 * Collects the trending and editorial home sections; returns an empty list on failure.
 */
suspend fun SaavnAPI.fetchTrendingAndEditorialSections(): List<SaavnHomeSection> {
    return try {
        val sections = mutableListOf<SaavnHomeSection>()
        val seenSectionIds = mutableSetOf<String>()

        // coroutineScope returns only after all child coroutines launched in it finish, so the
        // list is complete when returned.
        coroutineScope {
            TrendingAndEditorialSectionsLoader(
                api = this@fetchTrendingAndEditorialSections,
                seenTitles = seenSectionIds,
                sections = sections,
            ).run { load() }
        }

        sections
    } catch (e: Exception) {
        emptyList()
    }
}
