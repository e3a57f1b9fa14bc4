/*
 * Holds two test classes. SettingsSectionsTest launches MainActivity at its settings route and
 * walks the Storage, About and Player sections, checking stored preferences and the navigation
 * back. PrivacySettingsTest hosts PrivacySettings alone over an in-memory database and checks that
 * clearing empties the search history. Both use polling waits, because the screens write their
 * results asynchronously.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.jalvedex.android.LocalDatabase
import com.jalvedex.android.constants.PlayerLayoutStyleKey
import com.jalvedex.android.constants.VisitorDataKey
import com.jalvedex.android.db.entities.SearchHistory
import com.jalvedex.android.sync.inMemoryDatabase
import com.jalvedex.android.ui.waitFor
import kotlinx.coroutines.flow.first
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsSectionsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Waits for the text, then clicks its last match, scrolling to it when the node allows it.
     */
    private fun click(text: String) {
        rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        val node = rule.onAllNodesWithText(text).onLast()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /**
     * Returns the scenario so that each test closes it with use.
     */
    private fun openSettings() =
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "settings"))

    /** Storage > Clear player cache, confirmed, forgets YouTube's visitor data and closes the dialog. */
    @Test
    fun clearingTheCacheResetsVisitorData() {
        // The visitor data is seeded first, so its removal shows that the clear ran.
        runBlocking { app.dataStore.edit { it[VisitorDataKey] = "visitor-1" } }
        openSettings().use {
            click("Storage")
            click("Clear player cache")
            click("OK")
            rule.waitFor { app.dataStore.readPreference(VisitorDataKey) == null }
            // The confirmation dialog has closed once no "OK" text remains.
            rule.waitFor { rule.onAllNodesWithText("OK").fetchSemanticsNodes().isEmpty() }
        }
    }

    /** About shows the app's version from its package; its back arrow returns to the sections. */
    @Test
    fun aboutShowsTheVersion() {
        openSettings().use {
            click("About")
            rule.waitFor { rule.onAllNodesWithText("Version 1.0").fetchSemanticsNodes().isNotEmpty() }
            // The section's back arrow returns to the list of sections.
            rule.onNodeWithContentDescription("Back").performClick()
            rule.waitFor { rule.onAllNodesWithText("Version 1.0").fetchSemanticsNodes().isEmpty() }
            // Check for updates is shown on the sections list.
            rule.onNodeWithText("Check for updates").assertExists()
        }
    }

    /** Player > Player layout: the chosen layout is stored. */
    @Test
    fun playerLayoutIsStored() {
        openSettings().use {
            click("Player")
            click("Player layout")
            // The Spotify layout is stored as "SPOTIFY".
            click("Spotify")
            rule.waitFor { app.dataStore.readPreference(PlayerLayoutStyleKey) == "SPOTIFY" }
        }
    }
}

/**
 * Hosts PrivacySettings with only LocalDatabase provided, backed by an in-memory database, so
 * clearing touches none of the app's data.
 */
@RunWith(AndroidJUnit4::class)
class PrivacySettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Privacy > Clear search history, confirmed, empties the database's search history. */
    @Test
    fun clearsSearchHistory() {
        val database = inMemoryDatabase()
        // One entry gives the clear something to remove.
        database.insert(SearchHistory(query = "monsoon"))
        rule.runOnUiThread {
            rule.activity.setContent { CompositionLocalProvider(LocalDatabase provides database) { PrivacySettings() } }
        }
        // The last match is the one clicked. The confirmation is then clicked the same way.
        rule.onAllNodesWithText("Clear search history").onLast().performClick()
        rule.onAllNodesWithText("OK").onLast().performClick()
        // Polls the first value of the search history flow until it is empty.
        rule.waitUntil(10_000) { runBlocking { database.searchHistory("").first() }.isEmpty() }
    }
}
