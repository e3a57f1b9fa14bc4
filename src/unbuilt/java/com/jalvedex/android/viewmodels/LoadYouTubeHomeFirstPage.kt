/*
 * Publishes the loaded home page, then finds the first section whose title contains any chart
 * keyword, ignoring case.
 */
package com.jalvedex.android.viewmodels

import unnamed.YouTube

private suspend fun HomeViewModel.loadYouTubeHomeFirstPage() {
    YouTube.loadHomePage()
        .onSuccess { page ->
            homePage.value = page
            val keywords = listOf("chart", "trending", "top", "viral", "hit", "hot", "popular", "global", "indi", "bestseller")
            val chartIdx = page.sections.indexOfFirst { s -> keywords.any { s.title.contains(it, ignoreCase = true) } }
            // With no match indexOfFirst gives -1, so chartItems and chartSectionIndex keep their
            // earlier values.
            if (chartIdx >= 0) {
                chartItems.value = page.sections[chartIdx].items.take(20) as List<unnamed.ItemSource>
                chartSectionIndex.value = chartIdx
            }
        }
        .onFailure { it.printStackTrace() }
}
