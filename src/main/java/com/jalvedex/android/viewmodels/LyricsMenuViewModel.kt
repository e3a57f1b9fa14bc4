/*
 * Runs one lyrics search at a time, streaming each provider's result into a list, and replaces a
 * song's stored lyrics on demand.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.db.MusicDatabase
import com.jalvedex.android.db.entities.LyricsEntity
import com.jalvedex.android.lyrics.LyricsHelper
import com.jalvedex.android.lyrics.LyricsResult
import com.jalvedex.android.models.MediaMetadata
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The lyrics menu: search every provider for a song's lyrics, or refetch the stored ones. */
@HiltViewModel
class LyricsMenuViewModel @Inject constructor(
    private val lyricsHelper: LyricsHelper,
    val database: MusicDatabase,
) : ViewModel() {
    /**
     * The running search; replaced by each search and cleared by cancelSearch.
     */
    private var job: Job? = null
    val results = MutableStateFlow<List<LyricsResult>>(emptyList())
    val isLoading = MutableStateFlow(false)

    /** Collects every provider's lyrics for [mediaMetadata] as they come; a new search cancels the last. */
    fun search(mediaMetadata: MediaMetadata) {
        isLoading.value = true
        results.value = emptyList()
        job?.cancel()
        job = viewModelScope.launch {
            // Each result is appended as it arrives, so the list grows while isLoading is true.
            lyricsHelper.getAllLyrics(mediaMetadata) { result -> results.value += result }
            // Reached only when getAllLyrics returns; a cancelled job leaves isLoading to whoever
            // cancelled it, and search and cancelSearch both set it.
            isLoading.value = false
        }
    }

    fun cancelSearch() {
        job?.cancel()
        job = null
        // Results found so far stay in the list.
        isLoading.value = false
    }

    /** Drops the stored lyrics and stores what the providers give now (on the database's executor). */
    fun refetchLyrics(mediaMetadata: MediaMetadata, lyricsEntity: LyricsEntity?) {
        database.query {
            // A null entity means there is nothing to delete, and the new row is inserted anyway.
            lyricsEntity?.let(::delete)
            val lyrics = runBlocking { lyricsHelper.getLyrics(mediaMetadata) }
            insert(LyricsEntity(mediaMetadata.id, lyrics))
        }
    }
}
