/*
 * Hosts AppearanceSettings alone in MainActivity and changes dark mode, pure black and theme mode
 * through the screen. After each change it waits for the value in DataStore. The test also checks
 * the rows that depend on other settings: pure black only becomes enabled once dark mode is stored
 * as on, and the glass theme hides pure black while showing a mini player height row. An @After
 * step removes all three keys.
 */
package com.jalvedex.android.ui.screens.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.setContent
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.jalvedex.android.MainActivity
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import com.jalvedex.android.constants.DarkModeKey
import com.jalvedex.android.constants.PureBlackKey
import com.jalvedex.android.constants.ThemeModeKey
import com.jalvedex.android.ui.waitFor
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AndroidJUnit4::class)
class AppearanceSettingsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val store get() = ApplicationProvider.getApplicationContext<Context>().dataStore

    /** The app's DataStore outlives this test in the JVM: later tests start from the default (plain) theme. */
    @After
    fun removeStoredKeys() {
        // Removing the keys, rather than writing values, returns each setting to whatever default
        // the app reads when a key is absent.
        runBlocking { store.edit { it.remove(DarkModeKey); it.remove(PureBlackKey); it.remove(ThemeModeKey) } }
    }

    /** Dark mode, pure black and the theme mode are changed on the screen and read back from the settings. */
    @Test
    fun changesAreStored() {
        // the screen replaces MainActivity's content, as a route of its NavHost would show it
        rule.runOnUiThread {
            rule.activity.setContent { AppearanceSettings(rememberNavController(), TopAppBarDefaults.pinnedScrollBehavior()) }
        }
        // Opens the dark theme chooser. The option On is stored as "ON".
        rule.onNodeWithText("Dark theme").performClick()
        rule.onNodeWithText("On").performClick()
        rule.waitFor(10_000) { store.readPreference(DarkModeKey) == "ON" }
        // pure black is only enabled once the dark theme is on (the screen reads it back from the settings)
        rule.waitFor(10_000) { rule.onAllNodes(hasText("Pure black") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // Pure black is a toggle, and after this tap the stored value must be true.
        rule.onNodeWithText("Pure black").performClick()
        rule.waitFor(10_000) { store.readPreference(PureBlackKey) == true }

        rule.onNodeWithText("Theme mode").performClick()
        // Liquid glass is stored as "LIQUID_GLASS".
        rule.onNodeWithText("Liquid glass").performClick()
        rule.waitFor(10_000) { store.readPreference(ThemeModeKey) == "LIQUID_GLASS" }
        // the glass mode hides pure black and shows its own mini player height
        rule.waitFor(10_000) { rule.onAllNodesWithText("Pure black").fetchSemanticsNodes().isEmpty() }
        // The row may be below the visible area, so it is scrolled to before the check.
        rule.onNodeWithText("Mini player height").performScrollTo().assertExists()
        // Changing the theme mode leaves the stored dark mode untouched.
        assertEquals("ON", store.readPreference(DarkModeKey))
    }
}
