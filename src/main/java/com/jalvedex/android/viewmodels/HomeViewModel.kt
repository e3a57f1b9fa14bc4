/*
 * Loads the YouTube Music home page once, picks random items from it, and rebuilds recommendation
 * sections from the database each time the number of history rows changes. The properties and the
 * two init blocks run in text order.
 */
package com.jalvedex.android.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.models.RecommendationSection
import com.jalvedex.android.utils.RecommendationEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.BrowseItem
import unnamed.HomePage
import unnamed.YouTube

/**
 * The home screen's YouTube Music page; its sections' items are what "play something random" picks
 * from.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val database: MusicDatabase,
) : ViewModel() {
    val homePage = MutableStateFlow<HomePage?>(null)

    init {
        // On failure the error is only printed, and homePage stays empty.
        viewModelScope.launch {
            // On success the page is published before its continuation is passed on.
            YouTube.loadHomePage().onSuccess { homePage.value = it; loadYouTubeHomeTokens(it.continuation) }.onFailure { it.printStackTrace() }
        }
    }

    /** A random item of the home sections, or null while none is loaded. */
    fun getRandomItem(): BrowseItem? =
        homePage.value?.sections?.flatMap { section -> section.items.filterIsInstance<BrowseItem>() }?.randomOrNull()

    /** The recommendation engine's sections from the stored listening history, made again when a play is recorded. */
    val recommendations = MutableStateFlow<List<RecommendationSection>>(emptyList())

    /**
     * Keep recommendations declared above this block: initializers run in text order, and the
     * collector may assign it at once.
     */
    init {
        viewModelScope.launch {
            // Only a change in row count triggers a rebuild, e.g. 10 to 11 rows; collectLatest
            // cancels a rebuild still running when a newer count arrives.
            database.dao.songHistory().map { it.size }.distinctUntilChanged().collectLatest {
                recommendations.value = RecommendationEngine.generateAllSections(database)
            }
        }
    }
}
