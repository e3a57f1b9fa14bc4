/*
 * A Robolectric test that sets the theme preference to liquid glass, launches MainActivity on its
 * default route and checks the glass chrome through content descriptions. The Notifications button
 * is present on Home, and tapping the Library tab opens the library, where it is gone. The finally
 * block removes the theme key and idles the main looper, so neither the theme nor pending UI work
 * reaches later tests.
 */
package com.jalvedex.android

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.constants.ThemeMode
import com.jalvedex.android.constants.ThemeModeKey
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Under the liquid-glass theme Home has the glass header, and the glass tabs' Library tab opens the library. */
@RunWith(AndroidJUnit4::class)
class LiquidGlassChromeTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun glassTabsOpenTheLibrary() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The enum constant's name is what the preference stores.
        runBlocking { context.dataStore.edit { it[ThemeModeKey] = ThemeMode.LIQUID_GLASS.name } }
        try {
            ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java)).use {
                // The glass tabs describe their icons (the plain bar's icons have no description).
                composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasContentDescription("Library")).fetchSemanticsNodes().isNotEmpty() }
                composeRule.onNodeWithContentDescription("Notifications").assertExists()
                composeRule.onNodeWithContentDescription("Library").performClick()
                // Seeing "Songs" is taken as the library being open; the Notifications button is
                // then expected gone, since it belongs to Home's header.
                composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Songs")).fetchSemanticsNodes().isNotEmpty() }
                composeRule.onNodeWithContentDescription("Notifications").assertDoesNotExist()
            }
        } finally {
            runBlocking { context.dataStore.edit { it.remove(ThemeModeKey) } }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
