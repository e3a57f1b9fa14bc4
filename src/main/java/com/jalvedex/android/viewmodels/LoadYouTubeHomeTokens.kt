package com.jalvedex.android.viewmodels

import unnamed.YouTube
import unnamed.Section

/** Follows the home page's continuation tokens from [firstToken], merging each page's sections into homePage. */
@Suppress("UNCHECKED_CAST")
internal suspend fun HomeViewModel.loadYouTubeHomeTokens(firstToken: String?) {
    // A null first token means there is no continuation, so nothing is loaded.
    var token = firstToken ?: return
    while (true) {
        // A failed page ends paging quietly, and the sections already merged stay.
        val r = YouTube.loadHomePageContinuation(token).getOrNull() ?: break
        val (sections, next) = r
        if (sections.isNotEmpty()) {
            homePage.value = homePage.value?.copy(
                continuation = next,
                sections = (homePage.value?.sections.orEmpty() + sections) as List<Section>,
            )
        }
        // Paging ends when a page returns no next token.
        token = next ?: return
    }
}
