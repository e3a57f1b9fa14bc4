/*
 * Compose test helpers: waitFor polls a condition while stepping Robolectric's paused main looper,
 * and shown tells whether any node carries a given text.
 */
package com.jalvedex.android.ui

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper

/** Waits for [condition] up to [timeoutMillis], running the main looper 50 ms between checks (it runs only when told). */
fun ComposeTestRule.waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) = waitUntil(timeoutMillis) {
    // Each poll runs 50 ms of main-looper time, so delayed main-thread work moves forward between
    // checks.
    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    condition()
}

/** Whether a node with exactly this text is in the tree. */
fun ComposeTestRule.shown(text: String) = onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
