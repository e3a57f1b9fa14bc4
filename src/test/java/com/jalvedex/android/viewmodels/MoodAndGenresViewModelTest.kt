/*
 * Checks that MoodAndGenresViewModel loads two titled sections from YouTubeMusicServer, and that
 * one item's endpoint, handed to YouTubeBrowseViewModel through a SavedStateHandle, loads that
 * item's page. Each test starts the server first, then waits until the view model's value is set.
 */
package com.jalvedex.android.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.playback.runUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import youtube.YouTubeMusicServer

@RunWith(AndroidJUnit4::class)
class MoodAndGenresViewModelTest {
    @Test
    fun moodsAndGenresList() {
        YouTubeMusicServer.start()
        val viewModel = MoodAndGenresViewModel()
        // Idles the main looper every 20 ms for up to 10 seconds; on timeout the non-null
        // assertion below throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.moodAndGenres.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val moods = viewModel.moodAndGenres.value!!
        assertEquals(
            listOf("Moods & moments" to listOf("Chill", "Party"), "Genres" to listOf("Electronic", "Jazz")),
            moods.map { m -> m.title to m.items.map { it.title } },
        )
        assertEquals("ggMPOg1uX1JOQWZFeDByc2Jm", moods[0].items[0].endpoint.params)
    }

    @Test
    fun aMoodOpensItsBrowsePageByItsParams() {
        YouTubeMusicServer.start()
        val moods = MoodAndGenresViewModel().moodAndGenres
        runUntil { moods.value != null }
        // Index 1 of section 1 is Jazz, matching the list expected in the first test.
        val endpoint = moods.value!![1].items[1].endpoint
        val page = YouTubeBrowseViewModel(ApplicationProvider.getApplicationContext(),
            SavedStateHandle(mapOf("browseId" to endpoint.browseId, "params" to endpoint.params))).result
        runUntil { page.value != null }
        assertEquals("Jazz", page.value!!.title)
    }
}
