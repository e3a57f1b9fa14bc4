/*
 * Loads the viewers of the current story from the view model and publishes that list as the
 * produced state value.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.runtime.ProduceStateScope
import com.jalvedex.android.models.Story
import com.jalvedex.android.sync.supabase.SupabaseStoryView
import com.jalvedex.android.viewmodels.StoryViewModel

class StoryViewersProducer(
  private val viewModel: StoryViewModel,
  private val currentStory: Story,
) {
  suspend operator fun invoke(scope: ProduceStateScope<List<SupabaseStoryView>?>) {
                val viewers = viewModel.getStoryViewers(currentStory.id)
                scope.value = viewers
            }
}
