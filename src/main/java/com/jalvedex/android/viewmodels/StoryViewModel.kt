/*
 * Forwards the story repository's flows and calls, loading stories once at construction.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvedex.android.repository.ProfileRepository
import com.jalvedex.android.repository.StoryRepository
import com.jalvedex.android.sync.supabase.SupabaseStoryView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Stories of the people the user follows, their viewers, and the user's own uploads. */
@HiltViewModel
class StoryViewModel @Inject constructor(
    private val storyRepository: StoryRepository,
    val profileRepository: ProfileRepository,
) : ViewModel() {
    /**
     * Read once from the repository when the view model is built.
     */
    val stories = storyRepository.stories
    val uploading = storyRepository.uploading

    init {
        viewModelScope.launch { storyRepository.loadStories() }
    }

    /**
     * Suspends, so callers need a coroutine; it adds no caching of its own.
     */
    suspend fun getStoryViewers(storyId: String): List<SupabaseStoryView> = storyRepository.getStoryViewers(storyId)

    fun viewStory(storyId: String) {
        // Fire-and-forget: the call is cancelled if the view model is cleared first.
        viewModelScope.launch { storyRepository.viewStory(storyId) }
    }
}
