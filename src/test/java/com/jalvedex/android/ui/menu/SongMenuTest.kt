/*
 * Runs MainActivity bound to a MusicService started by the test and uses the song menu from the
 * Library's Songs list and from search results. startBoundService registers the service's binder
 * with Robolectric, so the activity's bind reaches this same instance and its database is the one
 * the test fills and reads. The first test checks a like and adding the song to a playlist in the
 * local database. The second signs in, searches the local search server and waits for the like to
 * appear in SupabaseServer.
 */
package com.jalvedex.android.ui.menu

import android.content.ComponentName
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import com.jalvedex.android.App
import com.jalvedex.android.auth.AuthService
import com.jalvedex.android.constants.LIBRARY_FILTER_KEY
import com.jalvedex.android.db.entities.PlaylistEntity
import com.jalvedex.android.ui.shown
import com.jalvedex.android.ui.waitFor
import com.jalvedex.android.utils.dataStore
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvedex.android.MainActivity
import com.jalvedex.android.models.MediaMetadata
import com.jalvedex.android.playback.MusicService
import com.jalvedex.android.playback.startService
import com.jalvedex.android.playback.stopService
import com.jalvedex.android.sync.signInAs
import com.jalvedex.android.sync.startSupabase
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import supabase.SupabaseServer

/**
 * The song menu in MainActivity bound to MusicService: a library song's menu (long press on the Songs list) likes the
 * song, then shows it liked and adds it to a playlist; a search result's menu likes it, and the like reaches Supabase.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2400dp")
class SongMenuTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    /** Later tests open the Library on its default filter. */
    @After
    fun stop() {
        stopService()
        runBlocking { app.dataStore.edit { it.remove(LIBRARY_FILTER_KEY) } }
    }

    private fun startBoundService(): MusicService = startService().also {
        // Binding to MusicService then returns this instance's binder instead of creating a new
        // service.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), it.onBind(null))
    }

    @Test
    fun likesAndAddsToAPlaylist() {
        val db = startBoundService().database
        // Everything is set up before the activity launches, so the Library opens on the Songs
        // filter with the song and the playlist already present.
        runBlocking(Dispatchers.IO) {
            app.dataStore.edit { it[LIBRARY_FILTER_KEY] = "SONGS" }
            // The transform stamps inLibrary, so the song appears in the Library's Songs list.
            db.insert(MediaMetadata("m", "Song m", listOf(MediaMetadata.Artist(null, "X")), 100)) { it.copy(inLibrary = LocalDateTime.now()) }
            db.insert(PlaylistEntity(id = "LProad", name = "Road trip"))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("Library").performClick()
            rule.waitFor { rule.shown("Song m") }

            rule.onNodeWithText("Song m").performTouchInput { longClick() }
            rule.onNodeWithText("Like").performClick()
            // The condition reads the database on IO inside runBlocking, because waitFor checks it
            // on the test thread between looper steps.
            rule.waitFor { runBlocking(Dispatchers.IO) { db.songById("m")!!.song.liked } }

            // The first menu must close before the second long press. Seeing "Remove from liked"
            // then shows that the menu reflects the new like.
            rule.waitFor { !rule.shown("Like") }
            rule.onNodeWithText("Song m").performTouchInput { longClick() }
            rule.waitFor { rule.shown("Remove from liked") }
            rule.onNodeWithText("Add to playlist").performClick()
            rule.waitFor { rule.shown("Road trip") }
            rule.onNodeWithText("Road trip").performClick()
            // first() takes the playlist flow's current value, and the check expects exactly this
            // one song in it.
            rule.waitFor { runBlocking(Dispatchers.IO) { db.playlistSongs("LProad").first().map { it.song.id } == listOf("m") } }
        }
    }

    @Test
    fun searchResultsMenuLikeReachesSupabase() {
        youtube.YouTubeMusicServer.start()
        // Both servers are started and the user is signed in before the service starts, so the
        // like made below has a signed-in user to go to Supabase under.
        startSupabase()
        runBlocking { signInAs("u-alice") }
        val db = startBoundService().database
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                rule.onNode(hasSetTextAction()).performTextInput("get lucky")
                // The song's row (with its artist), not a suggestion of its title.
                val song = hasText("Get Lucky") and hasText("Daft Punk", substring = true)
                rule.waitFor { rule.onAllNodes(song).fetchSemanticsNodes().isNotEmpty() }
                rule.onAllNodes(song).onFirst().performTouchInput { longClick() }
                rule.waitFor { rule.shown("Like") }
                rule.onNodeWithText("Like").performClick()
                // The local like is checked first, then the second wait allows time for the upload
                // to reach the server.
                rule.waitFor { runBlocking(Dispatchers.IO) { db.songById("getlucky001")?.song?.liked == true } }
                rule.waitFor {
                    SupabaseServer.rows("likes").any {
                        it["user_id"]!!.jsonPrimitive.content == "u-alice" && it["song_id"]!!.jsonPrimitive.content == "getlucky001"
                    }
                }
            }
        } finally {
            // Signing out in finally keeps later tests from starting signed in, even when this
            // test fails.
            runBlocking { AuthService.getInstance(app).signOut() }
        }
    }
}
