/*
 * Pauses while a press is held: isPaused becomes true, waits for release or cancellation, then
 * becomes false again; the offset is ignored.
 */
package com.jalvedex.android.ui.screens

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

private class StoryViewPressGesture(
  private val isPaused: MutableState<Boolean>,
) {
  suspend operator fun invoke(
    scope: PressGestureScope,
    it: Offset,
  ) {
                isPaused.value = true
                scope.tryAwaitRelease()
                isPaused.value = false
  }
}
