/*
 * Turns pointer input on the story viewer into navigation. Holding a press sets isPaused until
 * release, a tap in the left 30% steps back, a tap in the right 30% steps forward, and taps in the
 * middle do nothing. Moving within the group changes currentStoryIndex and resets progress to 0.
 * Moving past either end calls onPrevUser or onNextUser instead.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.jalvedex.android.models.UserStoryGroup

private class StoryViewTapHandler(
  private val isPaused: MutableState<Boolean>,
  private val onPrevUser: () -> Unit,
  private val group: UserStoryGroup,
  private val onNextUser: () -> Unit,
  private val currentStoryIndex: MutableIntState,
  private val progress: MutableFloatState,
) {
  suspend operator fun invoke(scope: PointerInputScope) {
                scope.detectTapGestures(
                    onPress = { offset: Offset ->
                        isPaused.value = true
                        tryAwaitRelease()
                        isPaused.value = false
                    },
                    onTap = { offset ->
                        val width = scope.size.width
                        when {
                            // Left 30% of screen -> go back
                            offset.x < 0.3f * width -> {
                                // Index 0 has no earlier story in this group, so control passes to
                                // the previous user; e.g. with width 1000, a tap at x 200 on index
                                // 2 moves to index 1.
                                if (currentStoryIndex.intValue > 0) {
                                    currentStoryIndex.intValue--
                                    progress.floatValue = 0f
                                } else {
                                    onPrevUser()
                                }
                            }
                            // Right 30% of screen -> go forward
                            offset.x > width * 0.7f -> {
                                // With 4 stories the last index is 3, so a right tap on index 3
                                // calls onNextUser instead of incrementing.
                                if (currentStoryIndex.intValue < group.stories.size - 1) {
                                    currentStoryIndex.intValue++
                                    progress.floatValue = 0f
                                } else {
                                    onNextUser()
                                }
                            }
                            // Center zone (30%-70%): ignored
                        }
                    },
                )
  }
}
