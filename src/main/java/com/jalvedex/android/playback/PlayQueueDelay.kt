/*
 * Suspends the caller for 50 milliseconds without blocking its thread.
 */
package com.jalvedex.android.playback

import kotlinx.coroutines.delay

private suspend fun waitBeforePlayQueue() {
    delay(50)
}
