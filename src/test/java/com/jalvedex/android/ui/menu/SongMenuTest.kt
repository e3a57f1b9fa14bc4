package com.jalvedex.android.ui.menu

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.constants.LIBRARY_FILTER_KEY
import com.jalvedex.android.utils.dataStore
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.viewmodels.LocalPlaylistViewModel
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** A library song's menu (long press on the Songs list) likes the song, then shows it liked and adds it to a playlist. */
@RunWith(AndroidJUnit4::class)
class SongMenuTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun likesAndAddsToAPlaylist() {
        val db = rule.activity.database
        val prefs = rule.activity.dataStore
        val playlistId = runBlocking(Dispatchers.IO) {
            prefs.edit { it[LIBRARY_FILTER_KEY] = "SONGS" }
            db.insert(MediaMetadata("m", "Song m", listOf(MediaMetadata.Artist(null, "X")), 100)) { it.copy(inLibrary = LocalDateTime.now()) }
            LocalPlaylistViewModel.create(db, "Road trip")
        }
        rule.onNodeWithText("Library").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Song m").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithText("Song m").performTouchInput { longClick() }
        rule.onNodeWithText("Like").performClick()
        rule.waitUntil(10_000) { runBlocking(Dispatchers.IO) { db.songById("m")!!.song.liked } }

        rule.waitUntil(10_000) { rule.onAllNodesWithText("Like").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Song m").performTouchInput { longClick() }
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Remove from liked").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Add to playlist").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Road trip").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Road trip").performClick()
        rule.waitUntil(10_000) { runBlocking(Dispatchers.IO) { db.playlistSongs(playlistId).first().map { it.song.id } == listOf("m") } }
    }
}
