/*
 * Checks that settings on the Audio effects page reach the running MusicService. MainActivity is
 * launched at the settings route, and effects are tapped through a helper that waits for their
 * text. After each tap the test polls the service's equalizer band 0 and its AI DSP controller.
 * The deep bass and preset changes must move band 0 up and then back to 0 with the equalizer
 * disabled. AI DSP must end both stored and active as off.
 */
package com.jalvedex.android.ui.screens.settings

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.constants.AiDspEnabledKey
import com.jalvedex.android.constants.DspPresetKey
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.ui.waitFor
import com.jalvedex.android.utils.dataStore
import com.jalvedex.android.utils.readPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AudioEffectsSettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopService()

    /**
     * Waits until the text exists, then acts on its last match, since the same text can appear
     * more than once. It scrolls where possible and then clicks.
     */
    private fun click(text: String) {
        rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        val node = rule.onAllNodesWithText(text).onLast()
        // the effects page scrolls; the settings list does not
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Settings > Audio effects: deep bass and a preset reach the player's equalizer, AI DSP its limiter. */
    @Test
    fun effectsActOnThePlayer() {
        val service = startService()
        val app = ApplicationProvider.getApplicationContext<Context>()
        // EXTRA_ROUTE set to "settings" makes MainActivity open on its settings route.
        val intent = Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ROUTE, "settings")
        ActivityScenario.launch<MainActivity>(intent).use {
            click("Audio effects")
            click("Deep bass")
            // Deep bass must raise band 0 above 0. The ?: 0 covers an equalizer that has not been
            // created yet.
            rule.waitFor { (service.audioEffectsManager.equalizer?.getBandLevel(0) ?: 0) > 0 }
            // Kept so the preset's effect can be measured against deep bass alone.
            val bass = service.audioEffectsManager.equalizer!!.getBandLevel(0)
            click("Rock")
            rule.waitFor { app.dataStore.readPreference(DspPresetKey) == "ROCK" }
            // Rock adds on top of deep bass, so band 0 must rise above the saved level.
            rule.waitFor { service.audioEffectsManager.equalizer!!.getBandLevel(0) > bass }
            click("Deep bass")
            // After Deep bass is tapped again and the None preset is picked, band 0 must be back
            // at 0 and the equalizer disabled.
            click("None")
            rule.waitFor { service.audioEffectsManager.equalizer!!.getBandLevel(0) == 0.toShort() }
            assertEquals(false, service.audioEffectsManager.equalizer!!.enabled)

            // This tap must store false and also switch the service's AI DSP controller off.
            click("AI DSP")
            rule.waitFor { app.dataStore.readPreference(AiDspEnabledKey) == false }
            rule.waitFor { !service.aiDspController.isEnabled }
        }
    }
}
