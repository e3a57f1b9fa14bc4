/*
 * Robolectric tests that write a preference to the DataStore, launch MainActivity on the settings
 * route and poll the window's insets controller until the system bars match. Each test removes its
 * key in a finally block, so a failed wait does not leave full screen or dark mode switched on for
 * later tests.
 */
package com.jalvedex.android

import android.content.Context
import android.content.Intent
import android.view.WindowInsets
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.core.view.WindowCompat
import com.jalvedex.android.constants.DarkModeKey
import com.jalvedex.android.constants.FullScreenKey
import com.jalvedex.android.utils.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The full-screen and dark-mode preferences set MainActivity's system bars. */
@RunWith(AndroidJUnit4::class)
class FullScreenTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun fullScreenPreferenceHidesTheSystemBars() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { context.dataStore.edit { it[FullScreenKey] = true } }
        try {
            ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "settings")).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                val bars = WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                // requestedVisibleTypes is a bit mask: ANDing it with the status and navigation
                // bar bits gives 0 only when both bars are requested hidden.
                composeRule.waitUntil(10_000) { activity.window.insetsController!!.requestedVisibleTypes and bars == 0 }
            }
        } finally {
            runBlocking { context.dataStore.edit { it.remove(FullScreenKey) } }
        }
    }

    @Test
    fun darkModeGivesLightBarIcons() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        runBlocking { context.dataStore.edit { it[DarkModeKey] = "OFF" } }
        try {
            ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "settings")).use { scenario ->
                lateinit var activity: MainActivity
                scenario.onActivity { activity = it }
                // A lambda, so each poll fetches the controller afresh from the window.
                val bars = { WindowCompat.getInsetsController(activity.window, activity.window.decorView) }
                // With dark mode OFF, the status bars use the light appearance, which means dark
                // icons.
                composeRule.waitUntil(10_000) { bars().isAppearanceLightStatusBars }
                // Changing the key while the activity runs must switch both the status and the
                // navigation bars away from the light appearance.
                runBlocking { context.dataStore.edit { it[DarkModeKey] = "ON" } }
                composeRule.waitUntil(10_000) { !bars().isAppearanceLightStatusBars && !bars().isAppearanceLightNavigationBars }
            }
        } finally {
            runBlocking { context.dataStore.edit { it.remove(DarkModeKey) } }
        }
    }
}
