/*
 * Checks through the real MainActivity in a Compose test rule that the four bottom-bar tabs show
 * at start, and that the Settings action in the top bar opens the settings screen and is absent
 * there and on Library.
 */
package com.jalvedex.android

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsWithTheBottomBar() {
        // Each label must match at least one node; onNodeWithText fails when two or more nodes
        // match, so a label repeated elsewhere on the start screen would break this test.
        listOf("Home", "Explore", "Library", "Profile").forEach {
            rule.onNodeWithText(it).assertExists()
        }
    }

    @Test
    fun theTopBarOpensSettingsAndIsHiddenOnLibrary() {
        // Explore: Home hides the bar under the liquid-glass theme, which an earlier test may have stored.
        rule.onNodeWithText("Explore").performClick()
        // The top bar can appear after the tab switch settles, so the test polls for up to 10
        // seconds instead of asserting at once.
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Settings")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Settings").performClick()
        // Appearance only marks that the settings screen is showing.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Appearance")).fetchSemanticsNodes().isNotEmpty() }
        // The settings screen has no Settings action of its own.
        rule.onNodeWithContentDescription("Settings").assertDoesNotExist()
        rule.onNodeWithText("Library").performClick()
        // Lets the tab switch finish before the absence is asserted, because an absence check can
        // pass too early.
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Settings").assertDoesNotExist()
    }
}
