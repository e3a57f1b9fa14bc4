package com.jalvedex.android.viewmodels

import com.jalvedex.android.db.entities.SearchHistory
import unnamed.YTItem

/** What the search box lists: past queries, suggested queries and matching items from YouTube and JioSaavn. */
data class SearchSuggestionViewState(
    val history: List<SearchHistory> = emptyList(),
    val suggestions: List<String> = emptyList(),
    val items: List<YTItem> = emptyList(),
)
