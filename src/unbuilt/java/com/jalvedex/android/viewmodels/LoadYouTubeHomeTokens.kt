package com.jalvedex.android.viewmodels

import unnamed.ContinuationOwner
import unnamed.ItemSource
import unnamed.Section

@Suppress("UNCHECKED_CAST")
private suspend fun HomeViewModel.loadYouTubeHomeTokens(firstToken: String?) {
    // A null first token means there is no continuation, so nothing is loaded.
    var token = firstToken ?: return
    while (true) {
        // A failed page ends paging quietly, and the sections already merged stay.
        val r = ContinuationOwner.loadHomePageContinuation(token).getOrNull() ?: break
        val (sections, next) = r
        if (sections.isNotEmpty()) {
            homePage.value = homePage.value?.copy(
                continuation = next,
                sections = (homePage.value?.sections.orEmpty() + sections) as List<Section>,
            )
            // try pick chart section
            if (chartItems.value.isEmpty()) {
                val keywords = listOf("chart", "trending", "top", "viral", "hit", "hot", "popular", "global", "indi", "bestseller")
                // The index counts across all merged pages. Titles match by case-insensitive
                // substring, and the first hit wins.
                val chartIndex = homePage.value?.sections
                    ?.indexOfFirst { sec -> keywords.any { sec.title.contains(it, ignoreCase = true) } } ?: -1
                if (chartIndex >= 0) {
                    chartItems.value = homePage.value!!.sections[chartIndex].items.take(20) as List<ItemSource>
                    chartSectionIndex.value = chartIndex
                }
            }
            // feed allYtItems for explore
            allYtItems.value = similarRecommendations.value?.flatMap { it.items }.orEmpty() +
                homePage.value?.sections?.flatMap { it.items }.orEmpty() +
                explorePage.value?.newReleaseAlbums.orEmpty() as List<ItemSource>
        }
        // Paging ends when a page returns no next token.
        token = next ?: return
    }
}
